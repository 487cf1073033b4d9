/*
 * Gathers the title, subtitle and price text views plus a custom toolbar from a product info
 * layout whose root is a LinearLayout. inflate creates the views and defers to bind. bind resolves
 * the four ids in order and returns the holder only if each one is present below the root;
 * otherwise it raises an exception that names the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class ProductInfoBinding {
    @NonNull private final LinearLayout root;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView priceText;

    @NonNull public final MaseratiToolbar toolbar;

    private ProductInfoBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView priceText,
            @NonNull MaseratiToolbar toolbar) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.ids.LayoutIds.productInfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = app.ids.ResourceIdsPrimary.productTitleText;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null rather than throwing. That is why each result is checked before the next
            // lookup.
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.subtitleText;
            TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The price and toolbar lookups use the same id constants as the model overview
            // holder, so renaming either constant affects both holders.
            id = app.ids.ResourceIdsPrimary.priceText;
            TextView priceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = app.ids.ResourceIdsPrimary.toolbar;
            MaseratiToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting to LinearLayout ties the holder to that root type; changing the layout's
            // root element means changing this cast, the root field and getRoot together.
            return new ProductInfoBinding((LinearLayout) rootView, titleText, subtitleText,
                    priceText, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
