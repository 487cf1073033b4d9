/*
 * Binds a screen rooted in a CoordinatorLayout that combines an app bar with a collapsing toolbar,
 * an image gallery view, a tab row, a toolbar, a title text, a view pager, an inner
 * ConstraintLayout, and an included header exposed as an IncludedHeaderBinding. inflate creates
 * the tree and defers to bind. bind looks up nine ids in order, wraps the header view as soon as
 * it is found, and builds the holder after the last lookup. The first missing id stops the process
 * and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import it.maserati.customerapp.ui.customview.galleryview.ImagesGalleryView;

public final class TabbedGalleryBinding {
    @NonNull private final CoordinatorLayout root;

    @NonNull public final AppBarLayout appBar;

    /**
     * Stored as the nested holder from IncludedHeaderBinding.bind; the field is named
     * contentHeader, while the id it comes from is header.
     */
    @NonNull public final IncludedHeaderBinding contentHeader;

    @NonNull public final ConstraintLayout container;

    @NonNull public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull public final ImagesGalleryView gallery;

    @NonNull public final TabLayout tabs;

    @NonNull public final MaterialToolbar toolbar;

    @NonNull public final TextView titleText;

    @NonNull public final ViewPager2 pager;

    private TabbedGalleryBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
            @NonNull IncludedHeaderBinding contentHeader, @NonNull ConstraintLayout container,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImagesGalleryView gallery,
            @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
            @NonNull ViewPager2 pager) {
        this.root = root;
        this.appBar = appBar;
        this.contentHeader = contentHeader;
        this.container = container;
        this.collapsingToolbar = collapsingToolbar;
        this.gallery = gallery;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.pager = pager;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabbedGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false, so
        // the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabbedGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.ids.LayoutIds.tabbedGallery, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The root is appended as
            // the last child of parent, after the inflater has already built layout params from
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabbedGalleryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = app.ids.ResourceIdsPrimary.appBar;
            AppBarLayout appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // Uses the same header id and the same IncludedHeaderBinding.bind call as
            // IncludedHeaderLayoutBinding, so both holders expect an included header with this id
            // somewhere below their roots.
            id = app.ids.ResourceIdsPrimary.header;
            View contentHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentHeader == null) {
                break missingId;
            }
            IncludedHeaderBinding binding_contentHeader = IncludedHeaderBinding.bind(contentHeader);

            id = app.ids.ResourceIdsPrimary.container;
            ConstraintLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.gallery;
            ImagesGalleryView gallery = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.tabs;
            TabLayout tabs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.toolbar;
            // Where other holders assign the toolbar id to a custom toolbar type, here the same id
            // is cast to MaterialToolbar. The view in this layout must therefore be a
            // MaterialToolbar, or this assignment throws ClassCastException.
            MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The title is found under galleryTitleText, not the labelText id used by the
            // spherical viewer holder's title.
            id = app.ids.ResourceIdsPrimary.galleryTitleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.pager;
            ViewPager2 pager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The holder is created only here, so a caller never receives a partly bound instance;
            // every field found by lookup is non-null when bind returns.
            return new TabbedGalleryBinding((CoordinatorLayout) rootView, appBar,
                    binding_contentHeader, container, collapsingToolbar, gallery, tabs, toolbar,
                    titleText, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
