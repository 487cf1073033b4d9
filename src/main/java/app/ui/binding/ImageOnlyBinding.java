/*
 * Binds a ConstraintLayout root with a single required image, looked up under the right_icon id.
 * inflate creates the tree, optionally attaches it to parent, and hands the root to bind. bind
 * throws with that id's resource name if the image is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ImageOnlyBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    private final ConstraintLayout rootView;

    private ImageOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the return value the layout root instead of parent, which bind
        // needs for its lookup and cast.
        View root = inflater.inflate(LayoutIds.image_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageOnlyBinding bind(@NonNull View rootView) {
        int id = ResourceIdsPrimary.right_icon;
        ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, id));
        if (imageView != null) {
            // The root is cast only here, after the image was found.
            return new ImageOnlyBinding((ConstraintLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
