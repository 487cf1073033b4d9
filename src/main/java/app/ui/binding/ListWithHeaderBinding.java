/*
 * Holds a RecyclerView and a header TextView from a LinearLayout-rooted layout. inflate creates
 * the layout, optionally adds it to a parent and passes it to bind. bind resolves the list first
 * and the header second, throwing on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class ListWithHeaderBinding {
    public final TextView headerText;

    public final RecyclerView recyclerView;

    private final LinearLayout rootLayout;

    private ListWithHeaderBinding(final LinearLayout rootLayout, final RecyclerView recyclerView, final TextView headerText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
    }

    public static ListWithHeaderBinding bind(final View view) {
        // If the list is found but no view carries sectionTitle, n has already been reassigned to
        // sectionTitle and the exception names it.
        int n = ResourceIdsPrimary.headerListRecyclerView;
        final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
        if (recyclerView != null) {
            n = ResourceIdsPrimary.sectionTitle;
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                // Requires the root element to be a LinearLayout; otherwise the cast throws.
                return new ListWithHeaderBinding((LinearLayout)view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static ListWithHeaderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // With b true, viewGroup must be non-null because addView is called on it.
        final View inflate = layoutInflater.inflate(LayoutIds.layoutListWithHeader, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
