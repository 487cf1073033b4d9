/*
 * Binds a card layout rooted in a CardView to its image and caption label, either by inflating the
 * layout or by wrapping an existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBinding {
    private final CardView rootView;

    public final ShapeableImageView image;

    public final TextView label;

    private ImageCardBinding(CardView rootView, ShapeableImageView image, TextView label) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
    }

    // rootView is the CardView
    public CardView getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate overload, so a parent argument is always expected. Passing
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutResId = LayoutIds.imageCard;
        View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageCardBinding bind(View rootView) {
        int id;

        do {
            id = ResourceIdsPrimary.cardImage;
            final ShapeableImageView image = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image == null) break;

            // The label comes from the shared captionText ID. If the image lookup already failed,
            // this line is never reached and the exception names cardImage.
            id = ResourceIdsPrimary.captionText;
            final TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (label == null) break;

            // Reached only when both children were found, so neither field is ever null.
            return new ImageCardBinding((CardView) rootView, image, label);

        } while (false);

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
