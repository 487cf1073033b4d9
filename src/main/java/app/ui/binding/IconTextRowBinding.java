/*
 * Binds an already-inflated row with a LinearLayout root to its two icons and two text views.
 * Unlike the screen bindings it has no inflate method, so callers inflate the row themselves and
 * pass the root to bind, which throws a NullPointerException naming any missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class IconTextRowBinding {
    private final LinearLayout rootView;

    public final ImageView leadingIcon;
    public final TextView titleText;
    public final ImageView trailingIcon;
    /**
     * Comes from the descriptionText id, not a row-specific one.
     */
    public final TextView subtitleText;

    /**
     * Private; bind is the only way to build one.
     */
    private IconTextRowBinding(
            LinearLayout rootView,
            ImageView leadingIcon,
            TextView titleText,
            ImageView trailingIcon,
            TextView subtitleText
    ) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.trailingIcon = trailingIcon;
        this.subtitleText = subtitleText;
    }

    public static IconTextRowBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.leadingIcon;

        // The first failed lookup breaks here, leaving missingId on the id that was not found.
        lookup:
        {
            ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (leadingIcon == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.rowTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (titleText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.trailingIcon;
            ImageView trailingIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (trailingIcon == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.descriptionText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (subtitleText == null) {
                break lookup;
            }

            // The passed view must be a LinearLayout, or this cast throws ClassCastException.
            return new IconTextRowBinding(
                    (LinearLayout) view,
                    leadingIcon,
                    titleText,
                    trailingIcon,
                    subtitleText
            );
        }

        // Example: with both icons and the title present but no descriptionText view, the message
        // names descriptionText.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Returns the view handed to bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
