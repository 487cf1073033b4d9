/*
 * Binds a list screen with a ConstraintLayout root to eleven required views: a custom spinner, a
 * RecyclerView, a nested scroll view, a progress bar, a custom text input, buttons and text views.
 * bind looks the ids up in declaration order and, at the first one it cannot find, throws a
 * NullPointerException with that id's resource name. The inflate overloads inflate the list
 * layout, add it to a parent only when asked, and pass the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.MaseratiSpinner;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;

public final class ListScreenBinding {
    private final ConstraintLayout rootView;

    public final MaseratiSpinner categorySpinner;
    public final RecyclerView itemList;
    /**
     * Bound from the secondaryText id; retryButton likewise comes from actionButton and footerText
     * from descriptionText, so field names do not reveal the ids.
     */
    public final TextView emptyText;
    public final Button retryButton;
    public final ProgressBar loadingBar;
    public final TextView statusText;
    public final NestedScrollView scrollView;
    /**
     * firstButton and secondButton use ids of the same names, unlike most fields in this class.
     */
    public final Button firstButton;
    public final Button secondButton;
    public final MaseratiTextInput searchInput;
    public final TextView footerText;

    /**
     * Private; bind builds the instance once every one of the eleven views is found.
     */
    private ListScreenBinding(
            ConstraintLayout rootView,
            MaseratiSpinner categorySpinner,
            RecyclerView itemList,
            TextView emptyText,
            Button retryButton,
            ProgressBar loadingBar,
            TextView statusText,
            NestedScrollView scrollView,
            Button firstButton,
            Button secondButton,
            MaseratiTextInput searchInput,
            TextView footerText
    ) {
        this.rootView = rootView;
        this.categorySpinner = categorySpinner;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
        this.loadingBar = loadingBar;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.searchInput = searchInput;
        this.footerText = footerText;
    }

    public static ListScreenBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.categorySpinner;

        // Each failed lookup breaks out of this labeled block; the code after it is only the error
        // path.
        lookup:
        {
            // When several views are missing, only the first in this order is reported, since the
            // lookup stops there.
            MaseratiSpinner categorySpinner = (MaseratiSpinner) ViewBindings.findChildViewById(view, missingId);
            if (categorySpinner == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.listRecycler;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (itemList == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.secondaryText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (emptyText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.actionButton;
            Button retryButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (retryButton == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.loadingBar;
            // A view with this id that is not a ProgressBar throws ClassCastException rather than
            // counting as missing.
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
            if (loadingBar == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (statusText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, missingId);
            if (scrollView == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.firstButton;
            Button firstButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (firstButton == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.secondButton;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (secondButton == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.searchInput;
            MaseratiTextInput searchInput = (MaseratiTextInput) ViewBindings.findChildViewById(view, missingId);
            if (searchInput == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.descriptionText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (footerText == null) {
                break lookup;
            }

            // Reached only if all eleven lookups returned non-null; the outer view is cast to
            // ConstraintLayout here.
            return new ListScreenBinding(
                    (ConstraintLayout) view,
                    categorySpinner,
                    itemList,
                    emptyText,
                    retryButton,
                    loadingBar,
                    statusText,
                    scrollView,
                    firstButton,
                    secondButton,
                    searchInput,
                    footerText
            );
        }

        // Example: if the spinner, list and empty-text view are found but the actionButton view is
        // not, missingId holds actionButton and the thrown message names it.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Delegates with a null parent and attachToParent false.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is forced false so the inflater returns the list root, not the parent, which bind
        // needs for its root cast.
        View view = inflater.inflate(LayoutIds.listScreen, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root captured by bind.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
