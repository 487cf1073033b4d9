/*
 * Binds a layout whose ConstraintLayout root contains an inner ConstraintLayout, an icon and a
 * label. bind looks up inner_layout, pair_icon and pair_label in that order, tracking the current
 * id so a failure names the first missing view. The root is kept twice: it is stored as the
 * private root and also published as containerLayout, so both fields refer to one object. Callers
 * reach the root through the public containerLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ConstraintPairBinding {

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    private final ConstraintLayout rootView;

    private ConstraintPairBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout innerLayout,
                                  @NonNull ConstraintLayout containerLayout, @NonNull ImageView iconView,
                                  @NonNull TextView labelText) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @NonNull
    public static ConstraintPairBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the pair layout's own root, then attaches it
        // to parent only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.constraint_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintPairBinding bind(@NonNull View rootView) {
        int id = ResourceIdsPrimary.inner_layout;
        ConstraintLayout innerLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
        if (innerLayout != null) {
            // The root itself doubles as the container layout
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;
            id = ResourceIdsPrimary.pair_icon;
            ImageView iconView = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (iconView != null) {
                id = ResourceIdsPrimary.pair_label;
                TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (labelText != null) {
                    // The same root object is passed as both rootView and containerLayout, so
                    // changes made through either one affect a single view.
                    return new ConstraintPairBinding(containerLayout, innerLayout,
                            containerLayout, iconView, labelText);
                }
            }
        }
        // id still holds the id of the lookup that returned null, for example pair_label when only
        // the label is absent. getResourceName converts it to a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
