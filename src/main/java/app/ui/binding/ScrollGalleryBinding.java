/*
 * Binds the scroll gallery layout, a FrameLayout root with two ImageViews and a
 * HorizontalScrollView. Both inflate overloads end in bind, which checks imageStart, imageEnd and
 * scroller in that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ScrollGalleryBinding {
    private final FrameLayout rootView;

    public final ImageView imageStart;

    public final ImageView imageEnd;

    public final HorizontalScrollView scroller;

    private ScrollGalleryBinding(FrameLayout rootView, ImageView imageStart, ImageView imageEnd,
            HorizontalScrollView scroller) {
        this.rootView = rootView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.scroller = scroller;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScrollGalleryBinding inflate(LayoutInflater inflater) {
        // Null parent, no attachment: the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ScrollGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation makes the inflater return the layout root for bind; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.layoutScrollGallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollGalleryBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so the exception names the first missing view; with
        // imageEnd absent it reports resIdImageEnd, and scroller is never searched.
        id = ResourceIdsPrimary.resIdImageStart;
        ImageView imageStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageStart != null) {
            id = ResourceIdsPrimary.resIdImageEnd;
            ImageView imageEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageEnd != null) {
                id = ResourceIdsPrimary.resIdScroller;
                HorizontalScrollView scroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                if (scroller != null) {
                    // Casting rootView throws ClassCastException if it is not a FrameLayout.
                    return new ScrollGalleryBinding((FrameLayout) rootView, imageStart, imageEnd, scroller);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
