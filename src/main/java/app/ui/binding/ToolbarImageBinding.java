/*
 * Binds a ConstraintLayout page with a custom toolbar, an image and two text views. bind finds the
 * caption, image, description and toolbar ids in that order and builds an instance, or throws a
 * NullPointerException with the name of the first id that matched no view. inflate and
 * inflateAttached only inflate the layout and hand the view to bind.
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
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class ToolbarImageBinding {

    private final ConstraintLayout root;

    public final TextView descriptionText;
    public final TextView titleText;
    public final ImageView iconView;
    public final MaseratiToolbar toolbar;

    /**
     * Parameter order matches bind's lookup order. titleText and descriptionText are both
     * TextView, so swapping them in the call would compile yet bind the wrong views.
     */
    private ToolbarImageBinding(
            ConstraintLayout root,
            TextView titleText,
            ImageView iconView,
            TextView descriptionText,
            MaseratiToolbar toolbar
    ) {
        this.root = root;
        this.titleText = titleText;
        this.iconView = iconView;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ToolbarImageBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static ToolbarImageBinding inflateAttached(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params; attaching is separate and needs a non-null parent
        // when requested.
        View view = inflater.inflate(LayoutIds.layoutToolbarImage, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static ToolbarImageBinding bind(View view) {
        int id;

        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // titleText
            id = ResourceIdsPrimary.caption;
            // titleText is bound to the caption id and, further down, iconView to the image id.
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // iconView
            id = ResourceIdsPrimary.image;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }

            // descriptionText
            id = ResourceIdsPrimary.description;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }

            // toolbar
            id = ResourceIdsPrimary.toolbar;
            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast after all four lookups, so a wrong root type appears as
            // ClassCastException only when every child exists.
            return new ToolbarImageBinding(
                    (ConstraintLayout) view,
                    titleText,
                    iconView,
                    descriptionText,
                    toolbar
            );
        }

        // Example: with both the image and the toolbar missing, the break at the image lookup
        // leaves id at image, so only that id is named.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
