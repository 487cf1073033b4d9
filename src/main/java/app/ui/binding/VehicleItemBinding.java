/*
 * Builds typed references to the six child views of a vehicle card, either by inflating the card
 * layout under a parent or by binding a card view that already exists. bind uses a do-while(false)
 * block as a scope it can break out of. Each failed lookup breaks out to the throw with id naming
 * that view, and passing all six checks returns from inside the block. The card root is exposed
 * through getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.R;

/**
 * Typed references for the configuration card of a vehicle: its image, model description,
 * configuration id, configuration and expiry dates, and a chevron.
 */
public final class VehicleItemBinding {
    private final CardView rootView;

    public final ImageView imageBkg;

    public final TextView modelDescription;

    public final TextView configId;

    public final TextView configurationDate;

    public final TextView expiringDate;

    public final ImageView statusIcon;

    private VehicleItemBinding(CardView rootView, ImageView imageBkg, TextView modelDescription,
                               TextView configId, TextView configurationDate, TextView expiringDate,
                               ImageView statusIcon) {
        this.rootView = rootView;
        this.imageBkg = imageBkg;
        this.modelDescription = modelDescription;
        this.configId = configId;
        this.configurationDate = configurationDate;
        this.expiringDate = expiringDate;
        this.statusIcon = statusIcon;
    }

    public CardView getRootView() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToParent false, so inflate returns the card itself and not
     * parent, while parent still provides layout params. When attachToParent is true, the card is
     * added to parent right away, and parent must be non-null or addView throws
     * NullPointerException.
     */
    public static VehicleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vehicle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VehicleItemBinding bind(View rootView) {
        int id;

        // The body runs exactly once because the condition is false, and a break skips the return
        // to reach the throw below. For example, if the expiringDate view is removed from the
        // layout, the first four lookups succeed and the message names expiringDate.
        do {
            id = R.id.imageBkg;
            final ImageView imageBkg = ViewBindings.findChildViewById(rootView, id);
            if (imageBkg == null) break;

            id = R.id.modelDescription;
            final TextView modelDescription = ViewBindings.findChildViewById(rootView, id);
            if (modelDescription == null) break;

            id = R.id.configId;
            final TextView configId = ViewBindings.findChildViewById(rootView, id);
            if (configId == null) break;

            id = R.id.configurationDate;
            final TextView configurationDate = ViewBindings.findChildViewById(rootView, id);
            if (configurationDate == null) break;

            id = R.id.expiringDate;
            final TextView expiringDate = ViewBindings.findChildViewById(rootView, id);
            if (expiringDate == null) break;

            id = R.id.statusIcon;
            final ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) break;

            // The root must be a CardView, or this cast throws ClassCastException after every
            // child was found.
            return new VehicleItemBinding((CardView) rootView, imageBkg, modelDescription, configId,
                    configurationDate, expiringDate, statusIcon);
        } while (false);

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
