/*
 * Wraps an already-inflated row whose root is a LinearLayout and exposes four of its child views
 * as final fields. The static bind method is the only way to build an instance. It looks the views
 * up in a fixed order and throws on the first one that is absent. The root itself is exposed
 * twice, through getRoot and through actionRow.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ResourceIdsPrimary;

public final class ActionRowBinding {
    private final LinearLayout rootView;

    public final Button actionButton;

    public final TextView labelText;

    public final LinearLayout actionRow;

    public final TextView valueText;

    public final TextView captionText;

    private ActionRowBinding(LinearLayout rootView, Button actionButton, TextView labelText,
                             LinearLayout actionRow, TextView valueText, TextView captionText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.actionRow = actionRow;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    // rootView is the LinearLayout
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup stores its ID in id before searching. When a break leaves the do/while(false)
     * block, id therefore still holds the ID that failed. A child found with the wrong class fails
     * its cast with ClassCastException instead of the missing-view exception.
     */
    public static ActionRowBinding bind(View rootView) {
        int id;

        do {
            id = ResourceIdsPrimary.actionButton;
            final Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break;

            id = ResourceIdsPrimary.labelText;
            final TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) break;
            // This is not a lookup: the root is cast and reused, so actionRow and getRoot() return
            // the same LinearLayout object. A root that is not a LinearLayout throws
            // ClassCastException at this cast.
            final LinearLayout actionRow = (LinearLayout) rootView;
            id = ResourceIdsPrimary.contentText;
            final TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) break;

            id = ResourceIdsPrimary.captionText;
            final TextView captionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) break;

            return new ActionRowBinding((LinearLayout) rootView, actionButton, labelText, actionRow,
                    valueText, captionText);

        } while (false);

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
