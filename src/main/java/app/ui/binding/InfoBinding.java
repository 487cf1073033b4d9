/*
 * Binds an already inflated ConstraintLayout and five children to typed fields: a header row, a
 * title, an icon, a value and a caption. There is no inflate, so the caller provides the view.
 * bind tries the children in that order and throws a NullPointerException naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class InfoBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootLayout;

    public final LinearLayout headerLayout;

    public final TextView titleText;

    public final ImageView iconView;

    public final TextView valueText;

    public final TextView captionText;

    private InfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout headerLayout, @NonNull TextView titleText, @NonNull ImageView iconView, @NonNull TextView valueText, @NonNull TextView captionText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.captionText = captionText;
    }


    public 
    @NonNull
    ConstraintLayout getRoot() {
        return rootLayout;
    }


    public static 
    @NonNull
    InfoBinding bind(@NonNull View rootView) {
        // id follows each attempt. For example, if headerLayout and titleText are found but
        // infoIcon is not, control falls through with id equal to infoIcon and the message names
        // it.
        int id = ResourceIdsPrimary.infoHeaderLayout;
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = ResourceIdsPrimary.infoTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIdsPrimary.infoIcon;
                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    // The valueText and secondaryText ids are shared with SummaryBinding's
                    // firstValue and secondValue; each lookup is confined to this rootView.
                    id = ResourceIdsPrimary.valueText;
                    TextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        id = ResourceIdsPrimary.secondaryText;
                        TextView captionText = ViewBindings.findChildViewById(rootView, id);
                        if (captionText != null) {
                            // The cast requires the root to be a ConstraintLayout.
                            return new InfoBinding((ConstraintLayout) rootView, headerLayout, titleText, iconView, valueText, captionText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
