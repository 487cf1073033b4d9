/*
 * Wraps an already-inflated info row rooted in a LinearLayout and exposes its label, value, icon
 * and two secondary text views. It offers only bind, so the caller inflates or includes the layout
 * elsewhere and passes its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ResourceIdsPrimary;

public final class InfoRowBinding2 {
    private final LinearLayout rootView;

    public final TextView labelText;

    public final TextView valueText;

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView footerText;

    private InfoRowBinding2(LinearLayout rootView, TextView labelText, TextView valueText,
                            ImageView icon, TextView subtitleText, TextView footerText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    // rootView is the LinearLayout
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up five children in order, storing each ID in id before its search. The first null
     * breaks out of the do/while(false) block, so id names the missing view in the thrown message.
     */
    public static InfoRowBinding2 bind(View rootView) {
        int id;

        do {
            id = ResourceIdsPrimary.infoLabelText;
            final TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) break;

            // valueText is read from the headerText ID, and footerText further down from
            // captionText; the field names do not follow the ID names.
            id = ResourceIdsPrimary.headerText;
            final TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) break;

            id = ResourceIdsPrimary.infoIcon;
            final ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break;

            id = ResourceIdsPrimary.infoSubtitleText;
            final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break;

            id = ResourceIdsPrimary.captionText;
            final TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) break;

            // The root must be a LinearLayout. Any other root type fails this cast with
            // ClassCastException, even after all children were found.
            return new InfoRowBinding2((LinearLayout) rootView, labelText, valueText, icon, subtitleText, footerText);

        } while (false);

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
