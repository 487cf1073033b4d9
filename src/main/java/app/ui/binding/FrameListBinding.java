/*
 * Binds six required children of a list screen under a FrameLayout root: two text views, a
 * RecyclerView, an action button, a caption and a toolbar. bind checks them one at a time, each
 * check nested in the previous success, and throws with the first absent ID. Both inflate
 * overloads create LayoutIds.frameList and end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import androidx.viewbinding.ViewBindings;
import app.ids.ResourceIdsPrimary;
import app.ids.LayoutIds;

public final class FrameListBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    public final TextView captionView;
    public final MaseratiToolbar toolbar;
    private final FrameLayout rootView;

    private FrameListBinding(FrameLayout rootView, TextView titleView, TextView subtitleView, RecyclerView recyclerView, Button actionButton, TextView captionView, MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.captionView = captionView;
        this.toolbar = toolbar;
    }

    public static FrameListBinding bind(View view) {
        // titleView is read from headerText and captionView from titleText, so the field named
        // title is not the view with ID titleText.
        int i = ResourceIdsPrimary.headerText;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView != null) {
            i = ResourceIdsPrimary.subtitleText;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, i);
            if (subtitleView != null) {
                i = ResourceIdsPrimary.frameRecycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = ResourceIdsPrimary.actionButton;
                    // Any Button subclass at this ID passes the cast; a view of another type
                    // throws ClassCastException here rather than the missing-view exception.
                    Button actionButton = (Button) ViewBindings.findChildViewById(view, i);
                    if (actionButton != null) {
                        i = ResourceIdsPrimary.titleText;
                        TextView captionView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (captionView != null) {
                            i = ResourceIdsPrimary.toolbar;
                            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                // The root must itself be a FrameLayout; this cast is the only
                                // check on the root's type.
                                return new FrameListBinding((FrameLayout) view, titleView, subtitleView, recyclerView, actionButton, captionView, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if headerText is found but subtitleText is absent, i was last set to
        // subtitleText, so the message names subtitleText.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FrameListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    public static FrameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so attaching is done only by the addView below; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.frameList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootView() {
        return rootView;
    }
}
