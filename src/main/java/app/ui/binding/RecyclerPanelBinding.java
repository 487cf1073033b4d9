/*
 * Binds a ConstraintLayout panel holding a RecyclerView, a headline TextView and a plain
 * empty-state View. bind looks up the three children in a fixed order and either returns an
 * instance holding them or throws a NullPointerException naming the first id without a view;
 * inflate and inflateAttached inflate the layout first and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPanelBinding {

    private final ConstraintLayout root;

    public final TextView titleView;
    public final RecyclerView recyclerView;
    /**
     * Typed as plain View, so bind applies no cast and accepts any widget type under the emptyView
     * id.
     */
    public final View emptyView;

    /**
     * Parameter order follows bind's lookup order: empty view, recycler, then title.
     */
    private RecyclerPanelBinding(
            ConstraintLayout root,
            View emptyView,
            RecyclerView recyclerView,
            TextView titleView
    ) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static RecyclerPanelBinding inflateAttached(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only lends layout params; attaching follows below when requested and then needs a
        // non-null parent.
        View view = inflater.inflate(LayoutIds.layoutRecyclerPanel, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static RecyclerPanelBinding bind(View view) {
        int id;

        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // emptyView
            id = ResourceIdsPrimary.emptyView;
            View emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missingId;
            }

            // recyclerView
            id = ResourceIdsPrimary.recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // titleView
            id = ResourceIdsPrimary.headline;
            // titleView is bound to the headline id.
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a wrong root type fails
            // with ClassCastException at this point.
            return new RecyclerPanelBinding(
                    (ConstraintLayout) view,
                    emptyView,
                    recyclerView,
                    titleView
            );
        }

        // With emptyView missing, id stays at emptyView even when the recycler is absent as well.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
