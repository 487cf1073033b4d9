/*
 * Binds an already-inflated LinearLayout that holds a TextView with id message and a Button with
 * id message_button. These are the same two ids TextButtonBinding uses. bind is the only entry
 * point: it looks up both views in order and either returns the binding or throws, naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.ids.ResourceIdsPrimary;

public final class TextButtonLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button button;

    /**
     * Private, so bind is the only way to create an instance, and it passes views already checked
     * as non-null.
     */
    private TextButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull Button button) {
        this.rootView = rootView;
        this.title = title;
        this.button = button;
    }

    @NonNull
    public static TextButtonLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // If the message text is missing, the search stops before the button is checked, and the
        // exception names message.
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

            // The cast requires the bound view to be a LinearLayout; any other root class throws
            // ClassCastException.
            return new TextButtonLayoutBinding((LinearLayout) rootView, title, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
