/*
 * Binds a MotionLayout-rooted screen made of an included header panel, a RecyclerView and a
 * toolbar. bind first finds the panel and wraps it in a PriceInfoBinding, then requires the
 * recycler and the toolbar, throwing with the ID of the first one absent. inflate creates
 * LayoutIds.motionList and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import androidx.viewbinding.ViewBindings;
import app.ids.ResourceIdsPrimary;
import app.ids.LayoutIds;

public final class MotionListBinding {
    public final PriceInfoBinding infoPanel;
    public final RecyclerView recyclerView;
    public final MaseratiToolbar toolbar;
    private final MotionLayout rootView;

    private MotionListBinding(MotionLayout rootView, PriceInfoBinding infoPanel, RecyclerView recyclerView, MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.infoPanel = infoPanel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static MotionListBinding bind(View view) {
        // The panel is read from headerPanel but wrapped in the same PriceInfoBinding type that
        // DetailScreenBinding2 uses for its infoPanel, so both panels pass through the same nested
        // bind.
        int i = ResourceIdsPrimary.headerPanel;
        View infoView = ViewBindings.findChildViewById(view, i);
        if (infoView != null) {
            // PriceInfoBinding.bind runs before the recycler lookup, so a missing child inside
            // the header panel is reported ahead of a missing scrollContent.
            PriceInfoBinding infoPanel = PriceInfoBinding.bind(infoView);
            i = ResourceIdsPrimary.scrollContent;
            // recyclerView comes from scrollContent, the ID that ListScreenBinding2 casts to
            // NestedScrollView.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ResourceIdsPrimary.toolbar;
                MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, i);
                if (toolbar != null) {
                    // The root must be a MotionLayout; any other root type throws
                    // ClassCastException here after all lookups succeed.
                    return new MotionListBinding((MotionLayout) view, infoPanel, recyclerView, toolbar);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MotionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MotionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // addView runs before bind, so if bind throws, the root is already attached to parent.
        View root = inflater.inflate(LayoutIds.motionList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public MotionLayout getRootView() {
        return rootView;
    }
}
