/*
 * Inflates or binds a detail screen whose root is a CoordinatorLayout. It holds an app bar, a
 * collapsing toolbar, a gallery view, tabs, a pager, several text views and a nested header
 * binding. Inflate creates the view tree, optionally adds it to a parent, then hands it to bind,
 * which resolves twelve children in a fixed order. If any child is absent, bind throws
 * NullPointerException naming that ID, so every field of a returned object is non-null. The header
 * field is not a view but a LoadingBinding built from the header child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.galleryview.ImagesGalleryView;

public final class GalleryDetailBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    /**
     * Wraps the included header layout; its inner views are reached through this object rather
     * than as fields of this class.
     */
    public final LoadingBinding header;

    public final ConstraintLayout container;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final ImagesGalleryView gallery;

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    public final TextView badgeText;

    public final ViewPager2 pager;

    private GalleryDetailBinding(CoordinatorLayout rootView, AppBarLayout appBar, LoadingBinding header,
                                 ConstraintLayout container, CollapsingToolbarLayout collapsingToolbar,
                                 TextView titleText, TextView subtitleText, TextView priceText,
                                 ImagesGalleryView gallery, TabLayout tabs, MaterialToolbar toolbar,
                                 TextView badgeText, ViewPager2 pager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.header = header;
        this.container = container;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.gallery = gallery;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.badgeText = badgeText;
        this.pager = pager;
    }

    // rootView is the CoordinatorLayout
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static GalleryDetailBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent: the layout is inflated detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static GalleryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutResId = LayoutIds.galleryDetail;
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root,
        // which bind expects to be a CoordinatorLayout. A non-null parent is still used to build
        // layout params.
        View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GalleryDetailBinding bind(View rootView) {
        int id;

        do {
            id = ResourceIdsPrimary.appBar;
            final AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break;

            id = ResourceIdsPrimary.header;
            // Fetched as a plain View because it is the root of an included layout. The null check
            // here covers only the include itself, before the view is handed to
            // LoadingBinding.bind.
            final View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break;
            final LoadingBinding header = LoadingBinding.bind(headerView);

            // The field is called container, but the view is found under the detailContainer ID.
            id = ResourceIdsPrimary.detailContainer;
            final ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) break;

            id = ResourceIdsPrimary.collapsingToolbar;
            final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) break;

            // Title and subtitle use the gallery-specific IDs rather than the shared titleText and
            // captionText IDs used by other bindings in this package.
            id = ResourceIdsPrimary.galleryTitleText;
            final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break;

            id = ResourceIdsPrimary.gallerySubtitleText;
            final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break;

            id = ResourceIdsPrimary.priceText;
            final TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) break;

            id = ResourceIdsPrimary.gallery;
            final ImagesGalleryView gallery = (ImagesGalleryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) break;

            id = ResourceIdsPrimary.tabs;
            final TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) break;

            id = ResourceIdsPrimary.toolbar;
            final MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break;

            id = ResourceIdsPrimary.badgeText;
            final TextView badgeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) break;

            id = ResourceIdsPrimary.pager;
            final ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pager == null) break;

            // Constructed only after all twelve checks pass. The root cast throws
            // ClassCastException if the layout's root is a different ViewGroup type.
            return new GalleryDetailBinding((CoordinatorLayout) rootView, appBar, header, container,
                    collapsingToolbar, titleText, subtitleText, priceText, gallery,
                    tabs, toolbar, badgeText, pager);

        } while (false);

        // id holds the last ID assigned before the break. For example, if tabs is missing the
        // message names tabs, and later views such as toolbar, badgeText and pager are never
        // searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
