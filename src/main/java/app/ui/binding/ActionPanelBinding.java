/*
 * Holds typed references to a button and two text views found inside an action panel whose root is
 * a LinearLayout. Callers either inflate the layout through inflate, which hands the new root to
 * bind, or pass an already inflated view to bind directly. bind looks up the three child ids in a
 * fixed order and builds the holder only when all of them are found; otherwise it throws with the
 * resource name of the first absent id.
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

public final class ActionPanelBinding {
    @NonNull private final LinearLayout root;

    @NonNull public final Button actionButton;

    @NonNull public final TextView labelText;

    @NonNull public final TextView valueText;

    private ActionPanelBinding(@NonNull LinearLayout root, @NonNull Button actionButton,
            @NonNull TextView labelText, @NonNull TextView valueText) {
        this.root = root;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the panel root; passing
        // true would make inflate return parent instead, and bind would then search the wrong
        // tree. parent is still passed so the root gets layout params built from it.
        View root = inflater.inflate(app.ids.LayoutIds.actionPanel, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionPanelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = app.ids.ResourceIdsPrimary.panelActionButton;
            Button actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.labelText;
            TextView labelText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.valueText;
            TextView valueText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new ActionPanelBinding((LinearLayout) rootView, actionButton, labelText,
                    valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
