/*
 * Shows a list of images in a swipeable pager with a page indicator, stacked vertically. The
 * constructor inflates the pager layout into this view. setImages then builds an
 * ImagesGalleryAdapter for the given fragment, images and click listener, sets it on the pager and
 * links the indicator to that pager.
 */
package it.maserati.customerapp.ui.customview.galleryview;

import app.ui.binding.PagerIndicatorBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import gallery.ImagesGalleryAdapter;
import gallery.GalleryListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImagesGalleryView extends LinearLayout {
    private ImagesGalleryAdapter adapter;
    private PagerIndicatorBinding binding;

    public ImagesGalleryView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ImagesGalleryView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attach set to true adds the inflated layout as a child of this view.
        PagerIndicatorBinding inflate = PagerIndicatorBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setOrientation(1);
    }

    public final void setImages(List<String> list, Fragment f, GalleryListener imageClickListener) {
        Intrinsics.checkNotNullParameter(list, "images");
        Intrinsics.checkNotNullParameter(f, "f");
        // Each call builds a new adapter and replaces the old one; imageClickListener is passed on
        // without a null check.
        this.adapter = new ImagesGalleryAdapter(f, list, imageClickListener);
        this.binding.viewPager.setAdapter(this.adapter);
        // Linked after setAdapter, so the indicator follows a pager that already holds the new
        // adapter.
        this.binding.indicator.setViewPager(this.binding.viewPager);
    }

    /**
     * Bit 2 of mask turns attributeSet into null and bit 4 turns defStyleAttr into 0; the
     * two-argument constructor passes 4.
     */
    public /* synthetic */ ImagesGalleryView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
