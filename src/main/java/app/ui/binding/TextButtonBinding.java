/*
 * Gives typed access to a LinearLayout-rooted layout holding a TextView and a Button. inflate
 * builds the tree from LayoutIds.text_button and attaches it to the parent only on request, then
 * passes the root to bind. bind finds both views by id and either returns the binding or throws,
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class TextButtonBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view with id ResourceIdsPrimary.message, so the field name and the layout id
     * differ.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final Button button;

    private TextButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull Button button) {
        this.rootView = rootView;
        this.title = title;
        this.button = button;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and a true flag then
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.text_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextButtonBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // message is searched before message_button. If the text exists but the button does not,
        // id is left at message_button, and the exception names that id.
        missingId: {
            id = ResourceIdsPrimary.message;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.message_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other class throws ClassCastException here
            // after both lookups succeed.
            return new TextButtonBinding((LinearLayout) rootView, title, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
