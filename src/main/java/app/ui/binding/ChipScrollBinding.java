/*
 * Gives typed access to a LinearLayout-rooted layout that holds a ChipGroup and a
 * HorizontalScrollView. inflate builds the tree from LayoutIds.chip_scroll and attaches it to the
 * parent only on request, then passes the root to bind. bind looks up both views in a fixed order
 * and either returns the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class ChipScrollBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final HorizontalScrollView scrollView;

    private ChipScrollBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView scrollView) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.scrollView = scrollView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still giving the parent lets the inflater take layout params from
        // the parent. The explicit addView that follows then does the attaching.
        View root = inflater.inflate(LayoutIds.chip_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipScrollBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // Because id is overwritten before each lookup, the exception names the first missing
        // view. For example, if chip_group is found but scroll_view is not, id still holds
        // scroll_view when the block exits.
        missingId: {
            id = ResourceIdsPrimary.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.scroll_view;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Only reached when both lookups succeeded, so every field of the binding is non-null;
            // a root that is not a LinearLayout throws ClassCastException here.
            return new ChipScrollBinding((LinearLayout) rootView, chipGroup, scrollView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
