/*
 * Inflates or binds a LinearLayout containing three included rows, each wrapped in its own
 * CardItemBinding2 through that class's bind. Lookups run from first to third, and each found row
 * is bound before the next is searched. The first missing id ends the chain with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ThreeRowsBinding {
    private final LinearLayout rootLayout;

    /**
     * Each row field is a nested binding built from the included row's root view, not a View.
     */
    public final CardItemBinding2 firstRow;

    public final CardItemBinding2 secondRow;

    public final CardItemBinding2 thirdRow;

    private ThreeRowsBinding(@NonNull LinearLayout rootLayout, @NonNull CardItemBinding2 firstRow, @NonNull CardItemBinding2 secondRow, @NonNull CardItemBinding2 thirdRow) {
        this.rootLayout = rootLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }


    public 
    @NonNull
    LinearLayout getRoot() {
        return rootLayout;
    }


    public static 
    @NonNull
    ThreeRowsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no layout parameters from a container and no attaching.
        return inflate(inflater, null, false);
    }


    public static 
    @NonNull
    ThreeRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters; it is attached below when requested, which
        // requires it to be non-null.
        View root = inflater.inflate(LayoutIds.threeRows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static 
    @NonNull
    ThreeRowsBinding bind(@NonNull View rootView) {
        // id tracks the row being sought. For example, if secondRow is absent, firstRow was
        // already bound, id equals secondRow, and the error names it.
        int id = ResourceIdsPrimary.firstRow;
        View firstRowView = ViewBindings.findChildViewById(rootView, id);
        if (firstRowView != null) {
            // Binding happens immediately, so anything CardItemBinding2.bind throws propagates
            // before the remaining rows are looked up.
            CardItemBinding2 firstRow = CardItemBinding2.bind(firstRowView);
            id = ResourceIdsPrimary.secondRow;
            View secondRowView = ViewBindings.findChildViewById(rootView, id);
            if (secondRowView != null) {
                CardItemBinding2 secondRow = CardItemBinding2.bind(secondRowView);
                id = ResourceIdsPrimary.thirdRow;
                View thirdRowView = ViewBindings.findChildViewById(rootView, id);
                if (thirdRowView != null) {
                    CardItemBinding2 thirdRow = CardItemBinding2.bind(thirdRowView);
                    // The cast requires the root to be a LinearLayout.
                    return new ThreeRowsBinding((LinearLayout) rootView, firstRow, secondRow, thirdRow);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
