/*
 * Binds the nested list layout, whose root NestedScrollView holds a TextView and a RecyclerView.
 * inflate produces the root and passes it to bind. Callers reach the root through scrollRoot,
 * which bind sets to the very view it wraps.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class NestedListBinding {
    private final NestedScrollView rootView;

    public final TextView emptyText;

    /**
     * Same object as rootView: bind casts the root itself rather than looking up a child.
     */
    public final NestedScrollView scrollRoot;

    public final RecyclerView list;

    private NestedListBinding(NestedScrollView rootView, TextView emptyText,
            NestedScrollView scrollRoot, RecyclerView list) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.scrollRoot = scrollRoot;
        this.list = list;
    }

    public static NestedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NestedListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation returns the layout root for bind; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(LayoutIds.layoutNestedList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NestedListBinding bind(View rootView) {
        int id;
        id = ResourceIdsPrimary.resIdEmptyText;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyText != null) {
            // The cast happens before the list lookup, so a root that is not a NestedScrollView
            // throws ClassCastException even when the list exists.
            NestedScrollView scrollRoot = (NestedScrollView) rootView;
            id = ResourceIdsPrimary.resIdNestedList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                return new NestedListBinding((NestedScrollView) rootView, emptyText, scrollRoot, list);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
