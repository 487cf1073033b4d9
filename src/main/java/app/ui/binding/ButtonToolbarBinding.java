/*
 * Inflates or binds a layout rooted in a ConstraintLayout that holds a button, an image, two text
 * views and a custom toolbar, and keeps each as a final field. Both inflate overloads end in bind.
 * bind checks the five children in order and throws naming the first missing ID, so a returned
 * object never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class ButtonToolbarBinding {
    private final ConstraintLayout rootView;

    public final Button actionButton;

    public final ImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public final MaseratiToolbar toolbar;

    private ButtonToolbarBinding(ConstraintLayout rootView, Button actionButton, ImageView image,
                                 TextView titleText, TextView subtitleText, MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    // rootView is the ConstraintLayout
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ButtonToolbarBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated without a parent's layout params
        // and left detached. The caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    public static ButtonToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutResId = LayoutIds.buttonToolbar;
        // Inflation always runs with attachToRoot false, so inflate returns the layout's own root
        // rather than parent, and attaching happens on the next step. A non-null parent still
        // supplies layout params. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonToolbarBinding bind(View rootView) {
        int id;

        do {
            id = ResourceIdsPrimary.actionButton;
            final Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break;

            id = ResourceIdsPrimary.image;
            final ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image == null) break;

            id = ResourceIdsPrimary.titleText;
            final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break;

            // The subtitle is read from the shared captionText ID, so the field name and the ID
            // name differ.
            id = ResourceIdsPrimary.captionText;
            final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break;

            id = ResourceIdsPrimary.toolbar;
            final MaseratiToolbar toolbar = (MaseratiToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break;

            return new ButtonToolbarBinding((ConstraintLayout) rootView, actionButton, image, titleText,
                    subtitleText, toolbar);

        } while (false);

        // Reached only after a break, with id naming the first view in the lookup order that was
        // not found. For example, a missing image yields an exception naming image even if the
        // toolbar is missing too.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
