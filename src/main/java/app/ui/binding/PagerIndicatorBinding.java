/*
 * Binds an inflated RelativeLayout that holds an image, a ViewPager2 and a CircleIndicator3 page
 * indicator. inflate builds it from LayoutIds.pagerIndicator and calls bind, which returns a
 * binding only when all three children are found. Callers reach the views through the public
 * fields, and the root is kept in a private field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class PagerIndicatorBinding {
    public final CircleIndicator3 indicator;
    public final ImageView imageView;
    public final ViewPager2 viewPager;
    private final RelativeLayout rootView;

    private PagerIndicatorBinding(RelativeLayout rootView, ImageView imageView, ViewPager2 viewPager, CircleIndicator3 indicator) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    public static PagerIndicatorBinding bind(View view) {
        // Children are checked in the order image, pager, indicator. The first one not found ends
        // the nest with its id still in id, and the exception names that resource.
        int id = ResourceIdsPrimary.pagerImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIdsPrimary.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                id = ResourceIdsPrimary.pageIndicator;
                CircleIndicator3 indicator = (CircleIndicator3) ViewBindings.findChildViewById(view, id);
                if (indicator != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new PagerIndicatorBinding((RelativeLayout) view, imageView, viewPager, indicator);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root is inflated detached and added to parent only when attachToParent is true, so bind
     * always receives the layout root.
     */
    public static PagerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.pagerIndicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
