/*
 * Inflates or binds a coupon screen rooted in a ConstraintLayout. It holds a scratch image, a
 * button, overlay and footer layouts, a view switcher, progress and pulse views, a divider, a
 * custom toolbar and several text views. Inflate builds the tree, optionally adds it to a parent,
 * then calls bind, which looks up fourteen children in a fixed order. If any is absent, bind
 * throws NullPointerException naming the first missing ID, so a returned instance holds no null
 * fields. The fields are final and set only in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.CircleProgressBar;
import it.maserati.customerapp.ui.customview.CirclePulse;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import it.maserati.customerapp.ui.customview.scratchview.ScratchImageView;

public final class ScratchCouponBinding {

    private final ConstraintLayout rootView;

    public final Button button;

    public final RelativeLayout overlayLayout;

    /**
     * A second ConstraintLayout inside the root, distinct from getRoot(), resolved from the
     * scratchContainer ID.
     */
    public final ConstraintLayout container;

    public final ViewSwitcher switcher;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    /**
     * Held as a plain View, so any view class placed under the divider ID satisfies the binding.
     */
    public final View divider;

    public final CircleProgressBar progressBar;

    public final CirclePulse pulseView;

    public final ScratchImageView scratchImage;

    public final MaseratiToolbar toolbar;

    public final TextView statusText;

    public final ConstraintLayout footerLayout;

    private ScratchCouponBinding(ConstraintLayout rootView, Button button,
                                 RelativeLayout overlayLayout, ConstraintLayout container,
                                 ViewSwitcher switcher, TextView primaryText, TextView secondaryText,
                                 TextView tertiaryText, View divider, CircleProgressBar progressBar,
                                 CirclePulse pulseView, ScratchImageView scratchImage,
                                 MaseratiToolbar toolbar, TextView statusText,
                                 ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.button = button;
        this.overlayLayout = overlayLayout;
        this.container = container;
        this.switcher = switcher;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;
        this.progressBar = progressBar;
        this.pulseView = pulseView;
        this.scratchImage = scratchImage;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
    }

    // rootView is the ConstraintLayout
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScratchCouponBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ScratchCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutResId = LayoutIds.scratchCoupon;
        // attachToRoot is false in every case, so inflate returns the layout root for bind. The
        // optional addView below attaches it and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScratchCouponBinding bind(View rootView) {
        int id;

        do {
            // The button comes from the scratchButton ID. Because this is the first lookup, a
            // layout lacking it reports scratchButton regardless of any other gaps.
            id = ResourceIdsPrimary.scratchButton;
            final Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) break;

            id = ResourceIdsPrimary.overlayLayout;
            final RelativeLayout overlayLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) break;

            id = ResourceIdsPrimary.scratchContainer;
            final ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) break;

            id = ResourceIdsPrimary.switcher;
            final ViewSwitcher switcher = (ViewSwitcher) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) break;

            id = ResourceIdsPrimary.primaryText;
            final TextView primaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) break;

            id = ResourceIdsPrimary.secondaryText;
            final TextView secondaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) break;

            id = ResourceIdsPrimary.tertiaryText;
            final TextView tertiaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) break;

            id = ResourceIdsPrimary.divider;
            // No cast is applied, so this lookup can fail only by returning null, never with
            // ClassCastException.
            final View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break;

            id = ResourceIdsPrimary.progressBar;
            // progressBar and pulseView are custom view classes. A standard widget placed under
            // these IDs would fail the cast with ClassCastException rather than the missing-view
            // exception.
            final CircleProgressBar progressBar = (CircleProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break;

            id = ResourceIdsPrimary.pulseView;
            final CirclePulse pulseView = (CirclePulse) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pulseView == null) break;

            id = ResourceIdsPrimary.scratchImage;
            final ScratchImageView scratchImage = (ScratchImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scratchImage == null) break;

            id = ResourceIdsPrimary.toolbar;
            final MaseratiToolbar toolbar = (MaseratiToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break;

            id = ResourceIdsPrimary.statusText;
            final TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) break;

            id = ResourceIdsPrimary.footerLayout;
            final ConstraintLayout footerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) break;

            // Built only after all fourteen lookups returned non-null. The root cast needs the
            // layout root to be a ConstraintLayout.
            return new ScratchCouponBinding((ConstraintLayout) rootView, button, overlayLayout, container,
                    switcher, primaryText, secondaryText, tertiaryText, divider, progressBar,
                    pulseView, scratchImage, toolbar, statusText, footerLayout);

        } while (false);

        // id holds the ID whose lookup broke out of the block. For example, if statusText is
        // missing the message names statusText, and footerLayout is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
