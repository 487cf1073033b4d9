/*
 * Collects the views of a screen into one immutable holder rooted at a ConstraintLayout. The
 * screen has an app bar with a collapsing toolbar, a swipe-to-refresh area, two RecyclerViews and
 * an included sub-layout. inflate builds the screen and calls bind, which resolves twelve children
 * by ID in a fixed order. The included sub-layout is handed to ContentIncludeBinding.bind, so its
 * views are bound within the same call. bind returns only when every lookup succeeded; otherwise
 * it throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import androidx.viewbinding.ViewBindings;
import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class MainScreenBinding2 {
    public final AppBarLayout appBar;
    public final LinearLayout header;
    public final ImageView coverImage;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RecyclerView mainList;

    public final TextView title;

    public final RecyclerView secondaryList;
    /**
     * A nested binding rather than a view: it holds the views of the included sub-layout found
     * under mainSearchBar.
     */
    public final ContentIncludeBinding searchBar;

    public final FrameLayout content;

    public final SwipeRefreshLayout swipeRefresh;

    public final LinearLayout footer;
    public final MaseratiToolbar toolbar;

    private final ConstraintLayout rootLayout;

    private MainScreenBinding2(final ConstraintLayout rootLayout, final AppBarLayout appBar, final LinearLayout header, final ImageView coverImage, final CollapsingToolbarLayout collapsingToolbar, final RecyclerView mainList, final TextView title, final RecyclerView secondaryList, final ContentIncludeBinding searchBar, final FrameLayout content, final SwipeRefreshLayout swipeRefresh, final LinearLayout footer, final MaseratiToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.header = header;
        this.coverImage = coverImage;
        this.collapsingToolbar = collapsingToolbar;
        this.mainList = mainList;
        this.title = title;
        this.secondaryList = secondaryList;
        this.searchBar = searchBar;
        this.content = content;
        this.swipeRefresh = swipeRefresh;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    /**
     * Each lookup runs only if every earlier one returned non-null, so once one ID is missing, no
     * later ID is looked up.
     */
    public static MainScreenBinding2 bind(final View view) {
        // n is reassigned before each lookup. If the collapsing toolbar is absent, for example, n
        // equals mainCollapsingToolbar when the exception is built.
        int n = ResourceIdsPrimary.mainAppBar;
        final AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, n);
        if (appBarLayout != null) {
            n  = ResourceIdsPrimary.mainHeader;
            final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
            if (linearLayout != null) {
                n  = ResourceIdsPrimary.mainCoverImage;
                final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
                if (imageView != null) {
                    n  = ResourceIdsPrimary.mainCollapsingToolbar;
                    final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)ViewBindings.findChildViewById(view, n);
                    if (collapsingToolbarLayout != null) {
                        n  = ResourceIdsPrimary.mainList;
                        final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
                        if (recyclerView != null) {
                            n  = ResourceIdsPrimary.mainTitle;
                            final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                            if (textView != null) {
                                n  = ResourceIdsPrimary.mainSecondaryList;
                                final RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(view, n);
                                if (recyclerView2 != null) {
                                    n  = ResourceIdsPrimary.mainSearchBar;
                                    // The included sub-layout is fetched as a plain View with no
                                    // cast; only its presence is checked before it is passed on.
                                    final View view2 = ViewBindings.findChildViewById(view, n);
                                    if (view2 != null) {
                                        // Delegates to the sub-layout's own binding before
                                        // continuing with the remaining IDs; this call leaves n
                                        // unchanged, and n is next set to mainContent.
                                        final ContentIncludeBinding contentIncludeBinding = ContentIncludeBinding.bind(view2);
                                        n  = ResourceIdsPrimary.mainContent;
                                        final FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                        if (frameLayout != null) {
                                            n  = ResourceIdsPrimary.mainSwipeRefresh;
                                            final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, n);
                                            if (swipeRefreshLayout != null) {
                                                n  = ResourceIdsPrimary.mainFooter;
                                                final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, n);
                                                if (linearLayout2 != null) {
                                                    n  = ResourceIdsPrimary.mainToolbar;
                                                    final MaseratiToolbar maseratiToolbar = (MaseratiToolbar)ViewBindings.findChildViewById(view, n);
                                                    if (maseratiToolbar != null) {
                                                        // The root cast needs a ConstraintLayout at the top
                                                        // of the screen layout.
                                                        return new MainScreenBinding2((ConstraintLayout) view, appBarLayout, linearLayout, imageView, collapsingToolbarLayout, recyclerView, textView, recyclerView2, contentIncludeBinding, frameLayout, swipeRefreshLayout, linearLayout2, maseratiToolbar);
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
        // Reached only after a failed lookup; getResourceName turns n into a readable resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Form with no parent: the root gets no parent layout params and is not attached anywhere.
     */
    public static MainScreenBinding2 inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MainScreenBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot false keeps the returned view as the new root. If b is true, the root is
        // then added to viewGroup, which must be non-null.
        final View inflate = layoutInflater.inflate(LayoutIds.layoutMainScreen, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
