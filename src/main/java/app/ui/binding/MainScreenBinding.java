/*
 * Binds the main screen layout, a ConstraintLayout root holding a bottom navigation bar and a
 * FragmentContainerView. bind requires both by id and throws a NullPointerException naming
 * whichever is missing first. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and then bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.MaseratiBottomNavigation;

public final class MainScreenBinding {
    private final ConstraintLayout rootView;

    public final MaseratiBottomNavigation bottomNavigation;
    public final FragmentContainerView fragmentContainer;

    /**
     * Private; reached from bind only after both views are found.
     */
    private MainScreenBinding(
            ConstraintLayout rootView,
            MaseratiBottomNavigation bottomNavigation,
            FragmentContainerView fragmentContainer
    ) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
    }

    public static MainScreenBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.bottomNavigation;

        // Breaking out of this block skips the return and leads to the throw below.
        lookup:
        {
            MaseratiBottomNavigation bottomNavigation = (MaseratiBottomNavigation) ViewBindings.findChildViewById(view, missingId);
            if (bottomNavigation == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.fragmentContainer;
            // Checked second, so when both views are missing the message names the bottom
            // navigation id, not this one.
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, missingId);
            if (fragmentContainer == null) {
                break lookup;
            }

            return new MainScreenBinding(
                    (ConstraintLayout) view,
                    bottomNavigation,
                    fragmentContainer
            );
        }

        // getResourceName turns the int id into its full resource name for the message.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static MainScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach false so bind gets the layout root; attaching, if requested,
        // follows.
        View view = inflater.inflate(LayoutIds.mainScreen, parent, false);
        // A null parent with this flag set fails at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
