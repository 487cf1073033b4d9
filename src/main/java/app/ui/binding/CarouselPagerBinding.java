/*
 * Wraps the carousel layout, whose root must be a ConstraintLayout, exposing its header and footer
 * rows, the ViewPager2, a hotspot view, the toolbar and a nested TextButtonLayoutBinding for the
 * included panel. The one-argument inflate forwards to the three-argument form with no parent and
 * no attachment, and both end in bind, which looks up every child and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import it.maserati.customerapp.ui.customview.MaseratiHotspot;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class CarouselPagerBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout header;

    public final ViewPager2 pager;

    /**
     * Binding of the included panel rather than a raw view, so callers reach its children through
     * it.
     */
    public final TextButtonLayoutBinding includedPanel;

    public final LinearLayout footerLayout;

    public final MaseratiHotspot hotspot;

    public final MaseratiToolbar toolbar;

    private CarouselPagerBinding(ConstraintLayout rootView, LinearLayout header, ViewPager2 pager,
            TextButtonLayoutBinding includedPanel, LinearLayout footerLayout, MaseratiHotspot hotspot,
            MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.pager = pager;
        this.includedPanel = includedPanel;
        this.footerLayout = footerLayout;
        this.hotspot = hotspot;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CarouselPagerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the inflated root are ignored, because no
        // container generates params for them; the caller must supply params when adding it.
        return inflate(inflater, null, false);
    }

    public static CarouselPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False here keeps the inflater returning the layout root rather than parent; attachment
        // is then done by hand when asked.
        View root = inflater.inflate(LayoutIds.layoutCarousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarouselPagerBinding bind(View rootView) {
        // id always holds the identifier last looked up, so when a check fails the exception below
        // names that first missing view; for example, a missing pager leaves id at resIdPager.
        int id;
        id = ResourceIdsPrimary.resIdHeaderLayout;
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = ResourceIdsPrimary.resIdPager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                id = ResourceIdsPrimary.resIdIncludedPanel;
                View includedPanel = ViewBindings.findChildViewById(rootView, id);
                if (includedPanel != null) {
                    // The included panel is bound at once, so any failure inside
                    // TextButtonLayoutBinding.bind surfaces before the footer, hotspot and toolbar
                    // are checked.
                    TextButtonLayoutBinding binding_includedPanel = TextButtonLayoutBinding.bind(includedPanel);
                    id = ResourceIdsPrimary.resIdFooterLayout;
                    LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        id = ResourceIdsPrimary.resIdHotspot;
                        MaseratiHotspot hotspot = (MaseratiHotspot) ViewBindings.findChildViewById(rootView, id);
                        if (hotspot != null) {
                            id = ResourceIdsPrimary.resIdToolbar;
                            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // Casting the root throws ClassCastException if the view passed to
                                // bind is not a ConstraintLayout.
                                return new CarouselPagerBinding((ConstraintLayout) rootView, header, pager, binding_includedPanel, footerLayout, hotspot, toolbar);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
