/*
 * Draws one tappable hotspot marker whose card, icon, stroke, size and animation switch among
 * three styles: selected, other-selected and unselected. A lazily inflated AnimatedCardBinding
 * supplies the child views; configure forces inflation during construction and routes root clicks
 * to onClick, which forwards the stored HotspotPointData to the listener. updateState applies a
 * style, using three flags to skip restyling when that style is already showing, and the data's
 * completed flag picks the completed variant of each resource.
 */
package app.hotspot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ids.ColorIds;
import app.ids.DrawableIds;
import app.ids.RawIds;
import app.ui.binding.AnimatedCardBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HotspotView extends ConstraintLayout implements View.OnClickListener {
    private HotspotClickListener hotspotClickListener;
    private HotspotPointData hotspotPointData;
    /**
     * unselected, hsSelected and otherSelected record which style updateState last applied; each
     * style branch leaves exactly one set, but the public setters change them without restyling.
     */
    private boolean unselected;
    private boolean animated;
    /**
     * Inflates AnimatedCardBinding into this view, attached to it, on the first getValue call.
     */
    private final Lazy binding;
    private boolean hsSelected;
    /**
     * Side lengths passed as width and height to ConstraintLayout.LayoutParams, so they are
     * pixels, for the card and animation views in each style.
     */
    private int otherSelectedSize;
    private boolean otherSelected;
    private int selectedSize;
    private int unselectedSize;

    public HotspotView(Context context, int unselectedSize, int selectedSize, int otherSelectedSize, boolean animated) {
        super(context);
        this.binding = LazyKt.lazy(new Function0<AnimatedCardBinding>() {
            @Override
            public final AnimatedCardBinding invoke() {
                return AnimatedCardBinding.inflate(LayoutInflater.from(HotspotView.this.getContext()), HotspotView.this, true);
            }
        });
        // Overwritten right away by configure with the constructor argument.
        this.animated = true;
        configure(unselectedSize, selectedSize, otherSelectedSize, animated);
    }

    private final void configure(int unselected, int selected, int otherSelected, boolean animated) {
        this.unselectedSize = unselected;
        this.selectedSize = selected;
        this.otherSelectedSize = otherSelected;
        this.animated = animated;
        // Calling getBinding here inflates the layout during construction, and clicks on the root
        // view reach onClick.
        getBinding().getRootView().setOnClickListener(this);
    }

    // Calls updateState with otherSelected defaulting to true when bit 2 of mask is set.
    public static void updateState$default(HotspotView hotspotView, boolean selected, boolean otherSelected, int mask, Object marker) {
        // marker is ignored; with bit 2 set, a call passing otherSelected false still runs
        // updateState(selected, true).
        if ((mask & 2) != 0) {
            otherSelected = true;
        }
        hotspotView.updateState(selected, otherSelected);
    }

    private final AnimatedCardBinding getBinding() {
        return (AnimatedCardBinding) this.binding.getValue();
    }

    public final HotspotPointData getHotspotPointData() {
        return this.hotspotPointData;
    }

    public final boolean isHsSelected() {
        return this.hsSelected;
    }

    @Override
    public void onClick(View view) {
        // Does nothing until both setHotspotPointData and setOnHotspotClickListener have supplied
        // non-null values.
        HotspotPointData data = this.hotspotPointData;

        if (data != null) {
            HotspotClickListener clicked = this.hotspotClickListener;

            if (clicked != null) {
                clicked.onHotspotClick(data);
            }
        }
    }

    public final void setHotspotPointData(HotspotPointData data) {
        this.hotspotPointData = data;
    }

    /**
     * Setting true makes the next updateState(true, ...) return after hiding the animation,
     * without applying the selected style.
     */
    public final void setHsSelected(boolean selected) {
        this.hsSelected = selected;
    }

    public final void setOnHotspotClickListener(HotspotClickListener clickListener) {
        this.hotspotClickListener = clickListener;
    }

    public final void setOtherSelected(boolean otherSelected) {
        this.otherSelected = otherSelected;
    }

    /**
     * Setting true makes updateState(false, false) skip the unselected restyle, though background
     * and animation still update.
     */
    public final void setUnselected(boolean unselected) {
        this.unselected = unselected;
    }

    public final void updateState(boolean selected, boolean otherSelected) {
        View view = getBinding().animationView;
        // Hidden first and shown again only in the non-selected branch, so a selected hotspot
        // never shows the animation, including when the early return below is taken.
        view.setVisibility(View.GONE);
        HotspotPointData data = this.hotspotPointData;
        boolean completed = data != null && data.isCompleted();

        if (selected) {
            if (this.hsSelected) return;
            getBinding().imageView.setImageResource(completed ? DrawableIds.ic_hotspot_completed_selected : DrawableIds.ic_hotspot_selected);
            getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), completed ? ColorIds.hotspot_completed_background : ColorIds.hotspot_selected_background));
            getBinding().cardView.setStrokeColor(ContextCompat.getColor(getContext(), completed ? ColorIds.hotspot_completed_stroke : ColorIds.hotspot_selected_stroke));
            // Card and animation views get square LayoutParams of selectedSize; the other two
            // flags are cleared so a later deselect restyles.
            getBinding().animationView.setLayoutParams(new ConstraintLayout.LayoutParams(this.selectedSize, this.selectedSize));
            getBinding().animationView.setAnimation(completed ? RawIds.hotspot_completed : RawIds.hotspot_selected);
            getBinding().cardView.setLayoutParams(new ConstraintLayout.LayoutParams(this.selectedSize, this.selectedSize));
            this.hsSelected = true;
            this.otherSelected = false;
            this.unselected = false;
        } else {
            // The background is reset on every deselect call, even when the flag checks below skip
            // the rest of the style.
            getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), completed ? ColorIds.hotspot_completed_background : ColorIds.hotspot_background));
            this.hsSelected = false;
            if (otherSelected) {
                // Example: a fresh view with all flags false and updateState(false, true) applies
                // this style once; a repeat call skips it and only refreshes background and
                // animation.
                if (!this.otherSelected) {
                    getBinding().imageView.setImageResource(completed ? DrawableIds.ic_hotspot_completed_other_selected : DrawableIds.ic_hotspot_other_selected);
                    getBinding().cardView.setStrokeColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                    getBinding().animationView.setLayoutParams(new ConstraintLayout.LayoutParams(this.otherSelectedSize, this.otherSelectedSize));
                    getBinding().animationView.setAnimation(completed ? RawIds.hotspot_completed : RawIds.hotspot);
                    getBinding().cardView.setLayoutParams(new ConstraintLayout.LayoutParams(this.otherSelectedSize, this.otherSelectedSize));
                    this.otherSelected = true;
                    this.unselected = false;
                }
            } else if (!this.unselected) {
                // Reached when otherSelected is false; runs only if the unselected style is not
                // already applied.
                getBinding().imageView.setImageResource(completed ? DrawableIds.ic_hotspot_completed : DrawableIds.ic_hotspot);
                getBinding().cardView.setStrokeColor(ContextCompat.getColor(getContext(), completed ? ColorIds.hotspot_completed_stroke : ColorIds.hotspot_stroke));
                getBinding().animationView.setAnimation(completed ? RawIds.hotspot_completed : RawIds.hotspot);
                getBinding().animationView.setLayoutParams(new ConstraintLayout.LayoutParams(this.unselectedSize, this.unselectedSize));
                getBinding().cardView.setLayoutParams(new ConstraintLayout.LayoutParams(this.unselectedSize, this.unselectedSize));
                this.otherSelected = false;
                this.unselected = true;
            }
            // Every non-selected call ends here, so the animation is shown again and then played
            // or cancelled even when no style changed.
            View view2 = getBinding().animationView;
            view2.setVisibility(View.VISIBLE);

            // The animated flag from the constructor decides whether playAnimation or cancelAnimation is called.
            if (this.animated) {
                getBinding().animationView.playAnimation();
                return;
            }
            getBinding().animationView.cancelAnimation();
        }
    }
}
