/*
 * Inflates or binds a form layout rooted in a LinearLayout, with a title, a custom text input, a
 * hint line and a custom toolbar. The inflate overloads create the tree and pass it to bind. bind
 * requires all four children and throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class TextInputFormBinding2 {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final MaseratiTextInput input;

    public final TextView hintText;

    public final MaseratiToolbar toolbar;

    private TextInputFormBinding2(LinearLayout rootView, TextView titleText, MaseratiTextInput input,
                                  TextView hintText, MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.input = input;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    // rootView is the LinearLayout
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TextInputFormBinding2 inflate(LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent, so the result is detached and must
        // be added by the caller.
        return inflate(inflater, null, false);
    }

    public static TextInputFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutResId = LayoutIds.textInputForm2;
        // Uses the textInputForm2 layout. attachToRoot stays false so the returned view is that
        // layout's root, and parent is touched by addView only when attachToParent is true.
        View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextInputFormBinding2 bind(View rootView) {
        int id;

        do {
            id = ResourceIdsPrimary.titleText;
            final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break;

            id = ResourceIdsPrimary.textInput;
            final MaseratiTextInput input = (MaseratiTextInput) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (input == null) break;

            // hintText is bound to the shared captionText ID, not a hint-specific one.
            id = ResourceIdsPrimary.captionText;
            final TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) break;

            id = ResourceIdsPrimary.toolbar;
            final MaseratiToolbar toolbar = (MaseratiToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break;

            return new TextInputFormBinding2((LinearLayout) rootView, titleText, input, hintText, toolbar);

        } while (false);

        // id is the ID last assigned before the break. For example, a layout missing only the
        // toolbar reports toolbar after the first three lookups succeed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
