/*
 * Holds typed references to the views of a frame-rooted screen with nine custom switch views, a
 * button, three text views and a linear container. inflate builds the tree from one layout
 * resource and passes the root to bind. bind resolves fourteen children in a fixed order, then
 * either constructs the binding or throws naming the first missing id. Every field is final and
 * assigned once, so a binding is a fixed snapshot of the tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiSwitch;

/**
 * Only bind creates instances, so every public field is non-null for any binding that exists.
 */
public final class FrameSwitchesBinding {
    private final FrameLayout root;
    public final MaseratiSwitch switch1;
    public final MaseratiSwitch switch2;
    public final MaseratiSwitch switch3;
    public final MaseratiSwitch switch4;
    public final Button button;
    public final MaseratiSwitch switch5;
    /**
     * Refers to the same object as root: bind assigns the passed view to both, giving callers
     * public access to the root besides getRoot.
     */
    public final FrameLayout frameLayout;
    public final TextView text1;
    public final LinearLayout linearLayout;
    public final MaseratiSwitch switch6;
    public final MaseratiSwitch switch7;
    public final TextView text2;
    public final MaseratiSwitch switch8;
    public final MaseratiSwitch switch9;
    public final TextView text3;

    /**
     * Parameters are positional. Nine share the switch type, so swapping two here or in bind's
     * call compiles but crosses the fields.
     */
    private FrameSwitchesBinding(
            FrameLayout root,
            MaseratiSwitch switch1,
            MaseratiSwitch switch2,
            MaseratiSwitch switch3,
            MaseratiSwitch switch4,
            Button button,
            MaseratiSwitch switch5,
            FrameLayout frameLayout,
            TextView text1,
            LinearLayout linearLayout,
            MaseratiSwitch switch6,
            MaseratiSwitch switch7,
            TextView text2,
            MaseratiSwitch switch8,
            MaseratiSwitch switch9,
            TextView text3
    ) {
        this.root = root;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.button = button;
        this.switch5 = switch5;
        this.frameLayout = frameLayout;
        this.text1 = text1;
        this.linearLayout = linearLayout;
        this.switch6 = switch6;
        this.switch7 = switch7;
        this.text2 = text2;
        this.switch8 = switch8;
        this.switch9 = switch9;
        this.text3 = text3;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Lookups are chained so that each runs only when all earlier ones succeeded, and resId is set
     * just before each one so it names the failing view when the chain breaks. For example, if
     * labelText is missing, switches one to five and the button have been found, resId equals
     * ResourceIds.labelText, and the remaining seven lookups are skipped.
     */
    public static FrameSwitchesBinding bind(View view) {
        int resId = ResourceIds.firstSwitch;
        // A null result means no child carries the id. A view with the id but of another type
        // makes the cast throw ClassCastException rather than reach the message below.
        MaseratiSwitch switch1 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
        if (switch1 != null) {
            resId = ResourceIds.secondInput;
            MaseratiSwitch switch2 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
            if (switch2 != null) {
                resId = ResourceIds.thirdSwitch;
                MaseratiSwitch switch3 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                if (switch3 != null) {
                    resId = ResourceIds.fourthSwitch;
                    MaseratiSwitch switch4 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                    if (switch4 != null) {
                        resId = ResourceIds.actionButton;
                        Button button = (Button) ViewBindings.findChildViewById(view, resId);
                        if (button != null) {
                            resId = ResourceIds.fifthSwitch;
                            MaseratiSwitch switch5 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                            if (switch5 != null) {
                                // The root is cast rather than looked up, so it cannot fail a null
                                // check. A root that is not a FrameLayout throws
                                // ClassCastException here, before the later lookups run. This
                                // local is passed on as the frameLayout field.
                                FrameLayout frameLayout = (FrameLayout) view;
                                resId = ResourceIds.labelText;
                                TextView text1 = (TextView) ViewBindings.findChildViewById(view, resId);
                                if (text1 != null) {
                                    resId = ResourceIds.contentLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, resId);
                                    if (linearLayout != null) {
                                        resId = ResourceIds.sixthSwitch;
                                        MaseratiSwitch switch6 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                                        if (switch6 != null) {
                                            resId = ResourceIds.seventhSwitch;
                                            MaseratiSwitch switch7 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                                            if (switch7 != null) {
                                                resId = ResourceIds.titleText;
                                                TextView text2 = (TextView) ViewBindings.findChildViewById(view, resId);
                                                if (text2 != null) {
                                                    resId = ResourceIds.eighthSwitch;
                                                    MaseratiSwitch switch8 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                                                    if (switch8 != null) {
                                                        resId = ResourceIds.ninthSwitch;
                                                        MaseratiSwitch switch9 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                                                        if (switch9 != null) {
                                                            resId = ResourceIds.noteText;
                                                            TextView text3 = (TextView) ViewBindings.findChildViewById(view, resId);
                                                            if (text3 != null) {
                                                                // The root is cast again for the root field; it is
                                                                // the same object as frameLayout.
                                                                return new FrameSwitchesBinding(
                                                                        (FrameLayout) view,
                                                                        switch1,
                                                                        switch2,
                                                                        switch3,
                                                                        switch4,
                                                                        button,
                                                                        switch5,
                                                                        frameLayout,
                                                                        text1,
                                                                        linearLayout,
                                                                        switch6,
                                                                        switch7,
                                                                        text2,
                                                                        switch8,
                                                                        switch9,
                                                                        text3
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup. getResourceName expands resId to its full resource name
        // for the message, and the result is thrown as a NullPointerException.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the returned root is detached and the caller must add
     * getRoot() to a container.
     */
    public static FrameSwitchesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameSwitchesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's root rather than
        // parent, which is what bind expects; parent is used only for layout params.
        View root = inflater.inflate(LayoutIds.layoutFrameSwitches, parent, false);
        // Attaching needs a non-null parent because addView is called on it. It happens before
        // bind, which searches only under root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
