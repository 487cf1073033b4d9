/*
 * Binds a LinearLayout whose root doubles as the content container and holds one required message
 * TextView. inflateAttached inflates the layout, optionally adds it to parent and calls bind,
 * which casts the root, finds the message view, or throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class LinearTextBinding {

    private final LinearLayout root;

    /**
     * Same object as root; bind passes the one cast view for both.
     */
    public final LinearLayout contentLayout;
    public final TextView messageText;

    private LinearTextBinding(
            LinearLayout root,
            LinearLayout contentLayout,
            TextView messageText
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    public static LinearTextBinding inflateAttached(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only lends layout params here; attaching is a separate step that needs a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.layoutLinearText, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static LinearTextBinding bind(View view) {
        // contentLayout
        LinearLayout contentLayout = (LinearLayout) view;

        // messageText
        int id = ResourceIdsPrimary.message;
        TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);

        if (messageText == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new LinearTextBinding(
                contentLayout,
                contentLayout,
                messageText
        );
    }

}
