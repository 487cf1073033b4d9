/*
 * Inflates or binds a detail screen rooted in a LinearLayout. It contains a MotionLayout, a
 * NestedScrollView, two buttons, an image, several text views, a content layout and a custom
 * toolbar. Both inflate overloads produce the view tree and pass it to bind, which resolves eleven
 * children in a fixed sequence. The first one not found makes bind throw NullPointerException
 * naming its ID, so a returned instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class MotionDetailBinding2 {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final Button primaryButton;

    /**
     * Typed as a plain ImageView, and resolved from the image ID rather than an icon ID.
     */
    public final ImageView icon;

    public final MotionLayout motionLayout;

    public final TextView descriptionText;

    public final NestedScrollView scrollView;

    public final Button secondaryButton;

    public final TextView firstText;

    public final TextView secondText;

    public final MaseratiToolbar toolbar;

    private MotionDetailBinding2(LinearLayout rootView, TextView titleText,
                                 LinearLayout contentLayout, Button primaryButton, ImageView icon,
                                 MotionLayout motionLayout, TextView descriptionText,
                                 NestedScrollView scrollView, Button secondaryButton,
                                 TextView firstText, TextView secondText, MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.motionLayout = motionLayout;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbar = toolbar;
    }

    // rootView is the LinearLayout
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MotionDetailBinding2 inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root gets no parent-derived layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static MotionDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutResId = LayoutIds.motionDetail;
        // Always inflated with attachToRoot false so the returned view is the layout root. When
        // attachToParent is true it is added to parent afterwards, and parent must then be
        // non-null.
        View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MotionDetailBinding2 bind(View rootView) {
        int id;

        do {
            // titleText reads the headerText ID, not titleText. Lookups run in this sequence and
            // stop at the first miss, so no later view is searched once one is absent.
            id = ResourceIdsPrimary.headerText;
            final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break;

            id = ResourceIdsPrimary.contentLayout;
            final LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break;

            id = ResourceIdsPrimary.primaryButton;
            final Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) break;

            // icon is found under the image ID, the same ID ButtonToolbarBinding uses for its
            // image field.
            id = ResourceIdsPrimary.image;
            final ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break;

            id = ResourceIdsPrimary.motionLayout;
            final MotionLayout motionLayout = (MotionLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) break;

            id = ResourceIdsPrimary.descriptionText;
            final TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) break;

            id = ResourceIdsPrimary.scrollView;
            final NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break;

            id = ResourceIdsPrimary.secondaryButton;
            final Button secondaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) break;

            // firstText and secondText are read from the shared contentText and captionText IDs.
            id = ResourceIdsPrimary.contentText;
            final TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) break;

            id = ResourceIdsPrimary.captionText;
            final TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) break;

            id = ResourceIdsPrimary.toolbar;
            final MaseratiToolbar toolbar = (MaseratiToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break;

            // Reached only when all eleven lookups succeeded. The final cast requires the layout
            // root to be a LinearLayout; otherwise ClassCastException is thrown.
            return new MotionDetailBinding2((LinearLayout) rootView, titleText, contentLayout,
                    primaryButton, icon, motionLayout, descriptionText, scrollView,
                    secondaryButton, firstText, secondText, toolbar);

        } while (false);

        // id still holds the last ID tried. For example, a layout without secondaryButton yields a
        // message naming secondaryButton, and contentText, captionText and toolbar are never
        // checked.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
