/*
 * Binds the item panel layout: a FrameLayout root with top and bottom bar rows, a divider, three
 * text views, an info ConstraintLayout and an icon. inflate takes the parent and attach flag
 * explicitly; it inflates the layout and then delegates to bind. bind checks eight children in a
 * fixed order and builds the binding only when every one is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ItemPanelBinding {
    private final FrameLayout rootView;

    public final LinearLayout topBar;

    public final LinearLayout bottomBar;

    /**
     * Held as a plain View, so no cast is applied and any view type with this id is accepted.
     */
    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    /**
     * Typed as ConstraintLayout, so a view of another class under this id makes bind throw
     * ClassCastException rather than the missing-view error.
     */
    public final ConstraintLayout infoLayout;

    public final ImageView icon;

    private ItemPanelBinding(FrameLayout rootView, LinearLayout topBar, LinearLayout bottomBar,
            View divider, TextView titleText, TextView subtitleText, TextView detailText,
            ConstraintLayout infoLayout, ImageView icon) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.infoLayout = infoLayout;
        this.icon = icon;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation returns the panel's own root for bind; attachToParent true then
        // calls parent.addView, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layoutItemPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPanelBinding bind(View rootView) {
        // Each lookup first stores its id here; a failed check falls straight through the nesting
        // to the throw with that id, so for a missing divider the message names resIdDivider.
        int id;
        id = ResourceIdsPrimary.resIdTopBar;
        LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (topBar != null) {
            id = ResourceIdsPrimary.resIdBottomBar;
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar != null) {
                id = ResourceIdsPrimary.resIdDivider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ResourceIdsPrimary.resIdTitleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ResourceIdsPrimary.resIdSubtitleText;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = ResourceIdsPrimary.resIdDetailText;
                            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (detailText != null) {
                                id = ResourceIdsPrimary.resIdInfoLayout;
                                ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (infoLayout != null) {
                                    id = ResourceIdsPrimary.resIdIcon;
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (icon != null) {
                                        // The FrameLayout cast throws ClassCastException when the
                                        // view given to bind has a different type.
                                        return new ItemPanelBinding((FrameLayout) rootView, topBar, bottomBar, divider, titleText, subtitleText, detailText, infoLayout, icon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the NullPointerException carries the resource
        // name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
