/*
 * Holds typed references to the views of a frame-rooted screen: a motion layout, a nested scroll
 * view, a toolbar, a button, three text views, a linear container and nine custom switch views.
 * The static inflate methods build the tree from one layout resource and pass its root to bind.
 * bind resolves every child by id in a fixed order and either returns a fully populated binding or
 * throws naming the first id it could not find. The binding only stores references; all fields are
 * final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiSwitch;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

/**
 * Instances are created only through bind, so every public field is non-null once a binding exists
 * and callers can read them without checks.
 */
public final class FrameMotionBinding {
    /**
     * Kept private and exposed through getRoot; typed as FrameLayout because bind casts the passed
     * view to that type.
     */
    private final FrameLayout root;
    public final MaseratiSwitch adv;
    public final MaseratiSwitch email;
    public final MaseratiSwitch fax;
    public final TextView header;
    public final MaseratiSwitch invitation;
    public final MotionLayout motionLayout;
    public final Button nextButton;
    public final MaseratiSwitch phone;
    public final TextView text2;
    public final LinearLayout rootSubSwitch;
    public final NestedScrollView scrollView;
    public final MaseratiSwitch sms;
    public final MaseratiSwitch social;
    public final TextView title;
    public final MaseratiToolbar toolbar;
    public final MaseratiSwitch switch8;
    public final MaseratiSwitch traditionalMail;

    /**
     * Arguments are positional and renamed on assignment: switch1 becomes adv, switch2 email,
     * switch3 fax, switch4 invitation, switch5 phone, switch6 sms, switch7 social and switch9
     * traditionalMail, while text1, text2 and text3 become header, text2 and title. Nine
     * parameters share one switch type, so reordering them here or in bind still compiles but
     * wires the wrong view to a field.
     */
    private FrameMotionBinding(
            FrameLayout root,
            MaseratiSwitch switch1,
            MaseratiSwitch switch2,
            MaseratiSwitch switch3,
            TextView text1,
            MaseratiSwitch switch4,
            MotionLayout motionLayout,
            Button button,
            MaseratiSwitch switch5,
            TextView text2,
            LinearLayout linearLayout,
            NestedScrollView scrollView,
            MaseratiSwitch switch6,
            MaseratiSwitch switch7,
            TextView text3,
            MaseratiToolbar toolbar,
            MaseratiSwitch switch8,
            MaseratiSwitch switch9
    ) {
        this.root = root;
        this.adv = switch1;
        this.email = switch2;
        this.fax = switch3;
        this.header = text1;
        this.invitation = switch4;
        this.motionLayout = motionLayout;
        this.nextButton = button;
        this.phone = switch5;
        this.text2 = text2;
        this.rootSubSwitch = linearLayout;
        this.scrollView = scrollView;
        this.sms = switch6;
        this.social = switch7;
        this.title = text3;
        this.toolbar = toolbar;
        this.switch8 = switch8;
        this.traditionalMail = switch9;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Each lookup runs only if the previous one returned non-null, so the nesting is an
     * all-or-nothing chain: any missing child skips the rest and falls through to the throw below.
     * resId is overwritten just before each lookup, which lets the error name the failing id. For
     * example, if the toolbar is absent, resId still equals ResourceIds.toolbar when control
     * reaches the throw, and the two switches after it are never searched.
     */
    public static FrameMotionBinding bind(View view) {
        int resId = ResourceIds.firstSwitch;
        // findChildViewById returns null when no child has the id. If a view with that id exists
        // but is of another type, the cast throws ClassCastException instead.
        MaseratiSwitch switch1 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
        if (switch1 != null) {
            resId = ResourceIds.secondInput;
            MaseratiSwitch switch2 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
            if (switch2 != null) {
                resId = ResourceIds.thirdSwitch;
                MaseratiSwitch switch3 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                if (switch3 != null) {
                    resId = ResourceIds.infoText;
                    TextView text1 = (TextView) ViewBindings.findChildViewById(view, resId);
                    if (text1 != null) {
                        resId = ResourceIds.fourthSwitch;
                        MaseratiSwitch switch4 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                        if (switch4 != null) {
                            resId = ResourceIds.motionLayout;
                            MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(view, resId);
                            if (motionLayout != null) {
                                resId = ResourceIds.actionButton;
                                Button button = (Button) ViewBindings.findChildViewById(view, resId);
                                if (button != null) {
                                    resId = ResourceIds.fifthSwitch;
                                    MaseratiSwitch switch5 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                                    if (switch5 != null) {
                                        resId = ResourceIds.labelText;
                                        TextView text2 = (TextView) ViewBindings.findChildViewById(view, resId);
                                        if (text2 != null) {
                                            resId = ResourceIds.contentLayout;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, resId);
                                            if (linearLayout != null) {
                                                resId = ResourceIds.scrollView;
                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, resId);
                                                if (scrollView != null) {
                                                    resId = ResourceIds.sixthSwitch;
                                                    MaseratiSwitch switch6 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                                                    if (switch6 != null) {
                                                        resId = ResourceIds.seventhSwitch;
                                                        MaseratiSwitch switch7 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                                                        if (switch7 != null) {
                                                            resId = ResourceIds.titleText;
                                                            TextView text3 = (TextView) ViewBindings.findChildViewById(view, resId);
                                                            if (text3 != null) {
                                                                resId = ResourceIds.toolbar;
                                                                MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, resId);
                                                                if (toolbar != null) {
                                                                    resId = ResourceIds.eighthSwitch;
                                                                    MaseratiSwitch switch8 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                                                                    if (switch8 != null) {
                                                                        resId = ResourceIds.ninthSwitch;
                                                                        MaseratiSwitch switch9 = (MaseratiSwitch) ViewBindings.findChildViewById(view, resId);
                                                                        if (switch9 != null) {
                                                                            // The root itself is cast, not searched for, so a
                                                                            // root that is not a FrameLayout fails here with
                                                                            // ClassCastException only after all seventeen
                                                                            // lookups succeeded.
                                                                            return new FrameMotionBinding(
                                                                                    (FrameLayout) view,
                                                                                    switch1,
                                                                                    switch2,
                                                                                    switch3,
                                                                                    text1,
                                                                                    switch4,
                                                                                    motionLayout,
                                                                                    button,
                                                                                    switch5,
                                                                                    text2,
                                                                                    linearLayout,
                                                                                    scrollView,
                                                                                    switch6,
                                                                                    switch7,
                                                                                    text3,
                                                                                    toolbar,
                                                                                    switch8,
                                                                                    switch9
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
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name so the message is readable. The thrown type is NullPointerException,
        // so a caller that wants to handle a missing view must catch that type.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent: the root gets no layout params from a parent and is never attached,
     * so the caller must add getRoot() to a container itself.
     */
    public static FrameMotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameMotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent only
        // supplies layout params during inflation, and attaching is done by addView below. This
        // way inflate returns the layout's own root rather than parent, and bind receives the
        // right view.
        View root = inflater.inflate(LayoutIds.layoutFrameMotion, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment and searches only below root, so attaching does not
        // change which views are found.
        return bind(root);
    }
}
