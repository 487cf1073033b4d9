/*
 * Resolves thirteen required descendants of a detail screen: twelve typed views, plus an included
 * info panel that is wrapped in a nested PriceInfoBinding. bind walks the IDs in a fixed order,
 * each lookup nested inside the previous success, so the first null ends the walk and its ID goes
 * into the exception message. Both inflate overloads create the detailScreen2 layout and route
 * through bind; the one-argument form passes no parent and no attachment. The root
 * ConstraintLayout stays private and is reached through getRootView.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import it.maserati.customerapp.ui.customview.MaseratiHotspot;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import androidx.viewbinding.ViewBindings;
import app.ids.ResourceIdsPrimary;
import app.ids.LayoutIds;

public final class DetailScreenBinding2 {
    /**
     * Every public field is final and assigned once by the constructor from bind's results, so
     * none is null once bind has returned.
     */
    public final LinearLayout contentLayout;
    public final ImageView coverImage;
    public final ViewPager2 pager;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final Guideline guideline;
    public final MaseratiHotspot hotspot;
    public final ImageView badgeImage;
    /**
     * infoPanel holds a binding object, not a view; the panel's own children are reached through
     * it.
     */
    public final PriceInfoBinding infoPanel;
    public final FrameLayout overlayLayout;
    public final LinearLayout actionLayout;
    public final MaseratiToolbar toolbar;
    /**
     * This is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private DetailScreenBinding2(ConstraintLayout rootView, LinearLayout contentLayout, ImageView coverImage, ViewPager2 pager, LinearLayout footerLayout, TextView titleView, RecyclerView recyclerView, Guideline guideline, MaseratiHotspot hotspot, ImageView badgeImage, PriceInfoBinding infoPanel, FrameLayout overlayLayout, LinearLayout actionLayout, MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.pager = pager;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.guideline = guideline;
        this.hotspot = hotspot;
        this.badgeImage = badgeImage;
        this.infoPanel = infoPanel;
        this.overlayLayout = overlayLayout;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
    }

    public static DetailScreenBinding2 bind(View view) {
        // The order of lookups only decides which absent ID is reported. For example, if both
        // hotspot and toolbar are absent, the walk stops at hotspot and the message names hotspot
        // alone. A view that is present but of another class fails its cast with
        // ClassCastException instead.
        int i = ResourceIdsPrimary.contentLayout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (contentLayout != null) {
            i = ResourceIdsPrimary.coverImage;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, i);
            if (coverImage != null) {
                // Several fields and IDs differ: pager is read from imagePager and titleView from
                // detailTitle. Search by the ID, not by the field name, when editing the layout.
                i = ResourceIdsPrimary.imagePager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, i);
                if (pager != null) {
                    i = ResourceIdsPrimary.footerLayout;
                    LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (footerLayout != null) {
                        i = ResourceIdsPrimary.detailTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (titleView != null) {
                            i = ResourceIdsPrimary.detailRecycler;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                // The Guideline only positions constraints, but bind still
                                // requires it; removing it from the layout makes bind throw.
                                i = ResourceIdsPrimary.guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                if (guideline != null) {
                                    i = ResourceIdsPrimary.hotspot;
                                    MaseratiHotspot hotspot = (MaseratiHotspot) ViewBindings.findChildViewById(view, i);
                                    if (hotspot != null) {
                                        i = ResourceIdsPrimary.badgeImage;
                                        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (badgeImage != null) {
                                            i = ResourceIdsPrimary.infoPanel;
                                            // The panel is fetched as a plain View and wrapped by
                                            // PriceInfoBinding.bind before overlayLayout is
                                            // checked. Whatever that call does with the panel
                                            // therefore happens before the last three lookups.
                                            View infoView = ViewBindings.findChildViewById(view, i);
                                            if (infoView != null) {
                                                PriceInfoBinding infoPanel = PriceInfoBinding.bind(infoView);
                                                i = ResourceIdsPrimary.overlayLayout;
                                                FrameLayout overlayLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                if (overlayLayout != null) {
                                                    i = ResourceIdsPrimary.actionLayout;
                                                    LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (actionLayout != null) {
                                                        i = ResourceIdsPrimary.toolbar;
                                                        MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, i);
                                                        if (toolbar != null) {
                                                            // The root is cast only after every child is found.
                                                            // A layout whose root is not a ConstraintLayout
                                                            // therefore fails here with ClassCastException, not
                                                            // with the missing-ID message.
                                                            return new DetailScreenBinding2((ConstraintLayout) view, contentLayout, coverImage, pager, footerLayout, titleView, recyclerView, guideline, hotspot, badgeImage, infoPanel, overlayLayout, actionLayout, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID whose lookup returned null, because i is reassigned only on success
        // paths.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DetailScreenBinding2 inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and is attached
        // nowhere; the caller must add it to a view tree itself.
        return inflate(inflater, null, false);
    }

    public static DetailScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // addView runs before bind. If a child is absent, the exception comes after the root is
        // already inside parent. parent may be null only when attachToParent is false.
        View root = inflater.inflate(LayoutIds.detailScreen2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
