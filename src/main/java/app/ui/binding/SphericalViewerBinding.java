/*
 * Gives typed access to a LinearLayout-rooted layout holding title texts, images, a nested
 * ConstraintLayout and a SphericalViewer. inflate builds the tree from LayoutIds.spherical_viewer
 * and attaches it to the parent only on request, then passes the root to bind. bind resolves seven
 * children in a fixed order and either returns the binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.SphericalViewer;

public final class SphericalViewerBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view whose id is ResourceIdsPrimary.label, not a title id, so the field name
     * and the layout id differ.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView image;

    /**
     * A ConstraintLayout nested under the LinearLayout root. The lookup finds it and its
     * descendants by id wherever they sit below the root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final SphericalViewer sphericalViewer;

    private SphericalViewerBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView image, @NonNull ConstraintLayout container, @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull SphericalViewer sphericalViewer) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.sphericalViewer = sphericalViewer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SphericalViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater only borrows the parent's layout params. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.spherical_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SphericalViewerBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // Lookups follow the field order, and each overwrites id first. For example, with title
        // and subtitle present but viewer_image absent, the exception reports viewer_image.
        missingId: {
            id = ResourceIdsPrimary.label;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.viewer_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.viewer_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.viewer_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.left_image;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }
            id = ResourceIdsPrimary.right_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }
            // SphericalViewer is a custom view; the generic lookup casts the found view to this
            // type from the assignment.
            id = ResourceIdsPrimary.spherical_viewer;
            SphericalViewer sphericalViewer = ViewBindings.findChildViewById(rootView, id);
            if (sphericalViewer == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeeded; the root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new SphericalViewerBinding((LinearLayout) rootView, title, subtitle, image, container,
                    leftImage, rightImage, sphericalViewer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
