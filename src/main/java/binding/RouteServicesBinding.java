package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import it.maserati.customerapp.R;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

/**
 * Typed references for the route services screen: the collapsing app bar with its toolbar and
 * title, and the scrolling part with the service-type chips and the services list.
 */
public final class RouteServicesBinding {
    private final ConstraintLayout rootView;

    public final MotionLayout appBar;

    public final MaseratiToolbar startIconLayout;

    public final TextView titleText;

    public final NestedScrollView scrollView;

    public final ChipGroup chipGroup;

    public final RecyclerView servicesList;

    private RouteServicesBinding(ConstraintLayout rootView, MotionLayout appBar, MaseratiToolbar startIconLayout,
                                 TextView titleText, NestedScrollView scrollView, ChipGroup chipGroup,
                                 RecyclerView servicesList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.startIconLayout = startIconLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.chipGroup = chipGroup;
        this.servicesList = servicesList;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RouteServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RouteServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.route_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RouteServicesBinding bind(View rootView) {
        int id;

        do {
            id = R.id.appBar;
            final MotionLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break;

            id = R.id.toolbar;
            final MaseratiToolbar startIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (startIconLayout == null) break;

            id = R.id.titleText;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break;

            id = R.id.scrollView;
            final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break;

            id = R.id.chip_group;
            final ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) break;

            id = R.id.recycler_view;
            final RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
            if (servicesList == null) break;

            return new RouteServicesBinding((ConstraintLayout) rootView, appBar, startIconLayout, titleText,
                    scrollView, chipGroup, servicesList);
        } while (false);

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
