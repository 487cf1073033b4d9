/*
 * Wraps a linear layout root and the one recycler view it must contain. inflate builds the layout,
 * and bind checks for the recycler, returning a binding or throwing with the recycler's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class LinearRecyclerBinding {
    private final LinearLayout root;
    public final RecyclerView recyclerView;

    private LinearRecyclerBinding(
            LinearLayout root,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a single lookup resId never changes, so a failure always names
     * ResourceIds.itemsRecycler. The root cast throws ClassCastException if view is not a
     * LinearLayout.
     */
    public static LinearRecyclerBinding bind(View view) {
        int resId = ResourceIds.itemsRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, resId);
        if (recyclerView != null) {
            return new LinearRecyclerBinding((LinearLayout) view, recyclerView);
        }

        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LinearRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root, not parent; attaching is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layoutLinearRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
