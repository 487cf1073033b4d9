package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.R;

/**
 * Typed references for the trophy row layout: the trophy icon, its title and the action button.
 */
public final class TrophyItemBinding {
    private final LinearLayout rootView;

    public final ImageView iconView;

    public final TextView titleText;

    public final Button actionButton;

    private TrophyItemBinding(LinearLayout rootView, ImageView iconView, TextView titleText,
                              Button actionButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TrophyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trophy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TrophyItemBinding bind(View rootView) {
        int id;

        do {
            id = R.id.icon;
            final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) break;

            id = R.id.titleText;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break;

            id = R.id.actionButton;
            final Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break;

            return new TrophyItemBinding((LinearLayout) rootView, iconView, titleText, actionButton);
        } while (false);

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
