/*
 * Binds a small ConstraintLayout row made of an icon and two text lines, either by inflating into
 * a parent or by wrapping an existing view. Inflate hands the new tree to bind. bind requires all
 * three children and throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class ImageLabelBinding {
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    private ImageLabelBinding(ConstraintLayout rootView, ImageView icon, TextView titleText,
                              TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // rootView is the ConstraintLayout
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, then adds the view itself when asked, so the returned binding's root is
     * the inflated layout rather than parent.
     */
    public static ImageLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutResId = LayoutIds.imageLabel;
        View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageLabelBinding bind(View rootView) {
        int id;

        do {
            id = ResourceIdsPrimary.labelIcon;
            final ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break;

            // titleText is bound to the contentText ID and subtitleText below to captionText.
            // Renaming either ID in the layout breaks these lookups, whatever the field names say.
            id = ResourceIdsPrimary.contentText;
            final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break;

            id = ResourceIdsPrimary.captionText;
            final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break;

            return new ImageLabelBinding((ConstraintLayout) rootView, icon, titleText, subtitleText);

        } while (false);

        // Only reached after a break, with id naming the view that was absent. For example, a
        // layout missing only the icon reports labelIcon.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
