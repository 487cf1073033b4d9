/*
 * Holds typed references to the card item layout's root card view and its image and label
 * children. It is built either by inflating that layout through inflate or by wrapping an existing
 * view through bind. inflate always ends in bind, so both paths run the same required-view checks
 * and fail the same way when a child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {
    private final MaterialCardView rootView;

    public final ImageView image;

    public final TextView label;

    private CardItemBinding(MaterialCardView rootView, ImageView image, TextView label) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root that bind expects, while parent
        // still supplies layout params; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layoutCardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding bind(View rootView) {
        int id;
        id = ResourceIdsPrimary.resIdImage;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIdsPrimary.resIdLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new CardItemBinding((MaterialCardView) rootView, image, label);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
