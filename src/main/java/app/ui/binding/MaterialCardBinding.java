/*
 * Inflates or binds a MaterialCardView containing an icon, a content row and an arrow image, and
 * exposes them as typed fields. inflate builds the tree from LayoutIds.materialCard and passes it
 * to bind. bind checks the three children in order and throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class MaterialCardBinding {
    private final MaterialCardView rootCard;

    public final ImageView cardIcon;

    public final LinearLayout cardContent;

    public final ImageView cardArrow;

    private MaterialCardBinding(@NonNull MaterialCardView rootCard, @NonNull ImageView cardIcon, @NonNull LinearLayout cardContent, @NonNull ImageView cardArrow) {
        this.rootCard = rootCard;
        this.cardIcon = cardIcon;
        this.cardContent = cardContent;
        this.cardArrow = cardArrow;
    }

    public 
    @NonNull
    MaterialCardView getRoot() {
        return rootCard;
    }

    /**
     * Only this three-argument form exists. attachToParent true needs a non-null parent because
     * addView is called on it.
     */
    public static 
    @NonNull
    MaterialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.materialCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static 
    @NonNull
    MaterialCardBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a null result it identifies the missing
        // view for the message below.
        int id = ResourceIdsPrimary.cardIcon;
        ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
        if (cardIcon != null) {
            id = ResourceIdsPrimary.cardContent;
            LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent != null) {
                id = ResourceIdsPrimary.cardArrow;
                ImageView cardArrow = ViewBindings.findChildViewById(rootView, id);
                if (cardArrow != null) {
                    // The cast requires the root to be a MaterialCardView.
                    return new MaterialCardBinding((MaterialCardView) rootView, cardIcon, cardContent, cardArrow);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
