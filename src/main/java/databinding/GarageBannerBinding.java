package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.R;

/**
 * Typed references for the garage banner layout: an image, a title, a text and a button. The
 * garage screen includes it twice, once for the vehicles and once for the wishlist.
 */
public final class GarageBannerBinding {
    private final ConstraintLayout rootView;

    public final ImageView image;

    public final TextView title;

    public final TextView text;

    public final Button button;

    private GarageBannerBinding(ConstraintLayout rootView, ImageView image, TextView title,
                                TextView text, Button button) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.text = text;
        this.button = button;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GarageBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.garage_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GarageBannerBinding bind(View rootView) {
        int id;

        do {
            id = R.id.image;
            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break;

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break;

            id = R.id.text;
            final TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) break;

            id = R.id.button;
            final Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break;

            return new GarageBannerBinding((ConstraintLayout) rootView, image, title, text, button);
        } while (false);

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
