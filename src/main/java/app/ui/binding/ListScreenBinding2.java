/*
 * Finds five required views of a list screen under a ConstraintLayout root: a RecyclerView, a
 * MotionLayout, a NestedScrollView, a title and a toolbar. bind looks them up in that order and
 * throws with the first absent ID. Both inflate overloads create LayoutIds.listScreen2 and
 * delegate to bind; the one-argument form passes no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import androidx.viewbinding.ViewBindings;
import app.ids.ResourceIdsPrimary;
import app.ids.LayoutIds;

public final class ListScreenBinding2 {
    public final RecyclerView recyclerView;
    public final MotionLayout motionLayout;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final MaseratiToolbar toolbar;
    private final ConstraintLayout rootView;

    private ListScreenBinding2(ConstraintLayout rootView, RecyclerView recyclerView, MotionLayout motionLayout, NestedScrollView scrollView, TextView titleView, MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.motionLayout = motionLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public static ListScreenBinding2 bind(View view) {
        // findChildViewById searches the whole subtree below view, so the recycler is found
        // whether it sits directly under the root or inside the motion container or scroll view.
        int i = ResourceIdsPrimary.itemsRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = ResourceIdsPrimary.motionContainer;
            MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(view, i);
            if (motionLayout != null) {
                // ListScreenBinding2 requires a NestedScrollView at scrollContent, while
                // MotionListBinding casts a view with the same ID to RecyclerView. Each layout
                // must carry the type its own binding expects.
                i = ResourceIdsPrimary.scrollContent;
                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                if (scrollView != null) {
                    i = ResourceIdsPrimary.titleText;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (titleView != null) {
                        i = ResourceIdsPrimary.toolbar;
                        MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            // The root cast comes after every lookup, so a wrong root type is only
                            // detected once all five children are present.
                            return new ListScreenBinding2((ConstraintLayout) view, recyclerView, motionLayout, scrollView, titleView, toolbar);
                        }
                    }
                }
            }
        }
        // Every failed lookup reaches this line with i still set to the ID that returned null.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListScreenBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it before
     * bind.
     */
    public static ListScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.listScreen2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
