/*
 * Binds a checkable row layout: a ConstraintLayout root holding a check box and its label. inflate
 * creates the tree detached from parent, optionally adds it, and passes the root to bind. bind
 * looks up check_box and then check_label, and fails with the resource name of the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class CheckableItemBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView labelText;

    @NonNull
    private final ConstraintLayout rootView;

    private CheckableItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
                                 @NonNull TextView labelText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent while still returning the row root that bind expects.
        View root = inflater.inflate(LayoutIds.checkable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableItemBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order; if check_box is missing, the label is never searched and
        // the exception names check_box.
        int id = ResourceIdsPrimary.check_box;
        CheckBox checkBox = ((CheckBox) ViewBindings.findChildViewById(rootView, id));
        if (checkBox != null) {
            id = ResourceIdsPrimary.check_label;
            TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (labelText != null) {
                // The root is cast to ConstraintLayout here, so a root of any other type fails
                // with a ClassCastException rather than the missing-view message.
                return new CheckableItemBinding((ConstraintLayout) rootView, checkBox, labelText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
