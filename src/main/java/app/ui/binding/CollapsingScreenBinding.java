/*
 * Wraps an inflated collapsing-header screen layout and exposes its ten required child views as
 * final fields, two of them as nested include bindings. bind walks the ids in a fixed order and
 * stops at the first one not found under the root, throwing a NullPointerException that names that
 * id. Only when every lookup succeeds does it build the instance. The inflate overloads inflate
 * the layout, optionally add it to a parent, and then go through bind, so every instance comes
 * from a complete lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class CollapsingScreenBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    /**
     * Holds a nested binding for the included header subtree rather than the raw include view.
     */
    public final HeaderIncludeBinding headerInclude;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final ContentIncludeBinding contentInclude;
    public final FrameLayout frameContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaseratiToolbar toolbar;

    /**
     * Private so that instances exist only after bind has found every view; it stores the
     * references and checks nothing.
     */
    private CollapsingScreenBinding(
            ConstraintLayout rootView,
            AppBarLayout appBar,
            LinearLayout contentLayout,
            HeaderIncludeBinding headerInclude,
            CollapsingToolbarLayout collapsingToolbar,
            RecyclerView primaryList,
            RecyclerView secondaryList,
            ContentIncludeBinding contentInclude,
            FrameLayout frameContainer,
            SwipeRefreshLayout swipeRefresh,
            MaseratiToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.headerInclude = headerInclude;
        this.collapsingToolbar = collapsingToolbar;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.contentInclude = contentInclude;
        this.frameContainer = frameContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public static CollapsingScreenBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.appBar;

        // A break from this labeled block skips the return and falls through to the error path, so
        // no lookup needs its own throw.
        lookup:
        {
            // If a view with this id exists but has another type, the cast fails with
            // ClassCastException instead of the NullPointerException below.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, missingId);
            if (appBar == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.appBarContent;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (contentLayout == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.headerInclude;
            View headerIncludeView = ViewBindings.findChildViewById(view, missingId);
            if (headerIncludeView == null) {
                break lookup;
            }
            // The include view is handed to its own binding class here, and only that binding is
            // stored.
            HeaderIncludeBinding headerInclude = HeaderIncludeBinding.bind(headerIncludeView);
            missingId = ResourceIdsPrimary.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, missingId);
            if (collapsingToolbar == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.primaryList;
            RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (primaryList == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.secondaryList;
            RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (secondaryList == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.contentInclude;
            View contentIncludeView = ViewBindings.findChildViewById(view, missingId);
            if (contentIncludeView == null) {
                break lookup;
            }
            ContentIncludeBinding contentInclude = ContentIncludeBinding.bind(contentIncludeView);
            missingId = ResourceIdsPrimary.frameContainer;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (frameContainer == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, missingId);
            if (swipeRefresh == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.toolbar;
            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) {
                break lookup;
            }

            // Reached only when all ten lookups returned non-null; the root cast throws if the
            // layout root is not a ConstraintLayout.
            return new CollapsingScreenBinding(
                    (ConstraintLayout) view,
                    appBar,
                    contentLayout,
                    headerInclude,
                    collapsingToolbar,
                    primaryList,
                    secondaryList,
                    contentInclude,
                    frameContainer,
                    swipeRefresh,
                    toolbar
            );
        }

        // Turns the numeric id left in missingId into its resource name; for example, if appBar is
        // found but the content layout is not, the name is that of appBarContent.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Inflates with no parent, so the root receives no layout parameters from a container and is
     * not attached.
     */
    public static CollapsingScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollapsingScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach false lets the inflater build layout parameters from the
        // parent without adding the view; adding is left to the next step.
        View view = inflater.inflate(LayoutIds.collapsingScreen, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // Inflation and attachment happen before binding, so a missing id throws after the view
        // may already sit in the parent.
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
