/*
 * Binds a LinearLayout screen holding four included cells, a title and a toolbar. bind finds each
 * cell's view by ID and wraps it in a CellBinding at once, so each CellBinding.bind call runs
 * before the next cell is looked up. It then requires the title and the toolbar, throwing with the
 * first absent ID. Both inflate overloads create LayoutIds.toolbarGrid and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import androidx.viewbinding.ViewBindings;
import app.ids.ResourceIdsPrimary;
import app.ids.LayoutIds;

public final class ToolbarGridBinding {
    /**
     * All four cells share the CellBinding type; which cell is which depends only on the ID each
     * was read from.
     */
    public final CellBinding firstCell;
    public final CellBinding secondCell;
    public final CellBinding thirdCell;
    public final CellBinding fourthCell;
    public final TextView titleView;
    public final MaseratiToolbar toolbar;
    private final LinearLayout rootView;

    private ToolbarGridBinding(LinearLayout rootView, CellBinding firstCell, CellBinding secondCell, CellBinding thirdCell, CellBinding fourthCell, TextView titleView, MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public static ToolbarGridBinding bind(View view) {
        int i = ResourceIdsPrimary.firstCell;
        View firstView = ViewBindings.findChildViewById(view, i);
        if (firstView != null) {
            // CellBinding.bind runs here, before secondCell is looked up. Anything it does with
            // the first cell happens even if a later lookup fails and bind throws.
            CellBinding firstCell = CellBinding.bind(firstView);
            i = ResourceIdsPrimary.secondCell;
            View secondView = ViewBindings.findChildViewById(view, i);
            if (secondView != null) {
                CellBinding secondCell = CellBinding.bind(secondView);
                i = ResourceIdsPrimary.thirdCell;
                View thirdView = ViewBindings.findChildViewById(view, i);
                if (thirdView != null) {
                    CellBinding thirdCell = CellBinding.bind(thirdView);
                    i = ResourceIdsPrimary.fourthCell;
                    View fourthView = ViewBindings.findChildViewById(view, i);
                    if (fourthView != null) {
                        CellBinding fourthCell = CellBinding.bind(fourthView);
                        // titleView is read from titleText, which FrameListBinding assigns to its
                        // captionView field.
                        i = ResourceIdsPrimary.titleText;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (titleView != null) {
                            i = ResourceIdsPrimary.toolbar;
                            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                // The root must be a LinearLayout; this cast runs only after all
                                // six lookups succeed.
                                return new ToolbarGridBinding((LinearLayout) view, firstCell, secondCell, thirdCell, fourthCell, titleView, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // i names the first ID whose lookup returned null, whether that is a cell container, the
        // title or the toolbar.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToolbarGridBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    public static ToolbarGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // addView precedes bind, so a layout lacking a required child is already attached to
        // parent when the exception is thrown.
        View root = inflater.inflate(LayoutIds.toolbarGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
