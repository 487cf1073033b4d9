/*
 * Binds a layout with a FrameLayout root to a button, a custom switch and a toolbar. bind looks up
 * the three ids in order and throws a NullPointerException naming the first one not found. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.MaseratiSwitch;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class SwitchScreenBinding {
    private final FrameLayout rootView;

    /**
     * Bound from the switchActionButton id, not the actionButton id that other bindings here use.
     */
    public final Button actionButton;
    public final MaseratiSwitch switchControl;
    public final MaseratiToolbar toolbar;

    /**
     * Private; bind calls it only after all three views are found.
     */
    private SwitchScreenBinding(
            FrameLayout rootView,
            Button actionButton,
            MaseratiSwitch switchControl,
            MaseratiToolbar toolbar
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.switchControl = switchControl;
        this.toolbar = toolbar;
    }

    public static SwitchScreenBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.switchActionButton;

        // A break here skips the return and lands on the throw.
        lookup:
        {
            Button actionButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (actionButton == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.switchControl;
            MaseratiSwitch switchControl = (MaseratiSwitch) ViewBindings.findChildViewById(view, missingId);
            if (switchControl == null) {
                break lookup;
            }
            // Example: with the button and switch found but no toolbar, missingId is left on
            // toolbar and the message names it.
            missingId = ResourceIdsPrimary.toolbar;
            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) {
                break lookup;
            }

            // The outer view must be a FrameLayout or this cast throws ClassCastException.
            return new SwitchScreenBinding(
                    (FrameLayout) view,
                    actionButton,
                    switchControl,
                    toolbar
            );
        }

        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static SwitchScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwitchScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attach false keeps the return value the inflated root that bind expects.
        View view = inflater.inflate(LayoutIds.switchScreen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
