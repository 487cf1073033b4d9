/*
 * Binds an already inflated card view and its six named children to typed fields. There is no
 * inflate method, so the caller must supply the view tree. bind checks each child in a fixed order
 * and throws a NullPointerException naming the first missing id. getRoot returns the same view,
 * cast to CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class CardHeaderBinding {
    /**
     * The view given to bind, cast to CardView; getRoot returns it.
     */
    private final CardView rootCard;

    public final ImageView headerIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    /**
     * A ConstraintLayout positioning helper. It is still looked up like any other child, so bind
     * fails if the layout leaves it out.
     */
    public final Guideline headerGuideline;

    public final LinearLayout headerLayout;

    private CardHeaderBinding(@NonNull CardView rootCard, @NonNull ImageView headerIcon, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull Guideline headerGuideline, @NonNull LinearLayout headerLayout) {
        this.rootCard = rootCard;
        this.headerIcon = headerIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.headerGuideline = headerGuideline;
        this.headerLayout = headerLayout;
    }


    public 
    @NonNull
    CardView getRoot() {
        return rootCard;
    }


    public static 
    @NonNull
    CardHeaderBinding bind(@NonNull View rootView) {
        // Lookups run icon, title, subtitle, detail, guideline, layout, and id tracks the current
        // one so the error names the first absent view. Field names differ from the ids, for
        // example titleText comes from headerTitle.
        int id = ResourceIdsPrimary.headerIcon;
        ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
        if (headerIcon != null) {
            id = ResourceIdsPrimary.headerTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIdsPrimary.headerSubtitle;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ResourceIdsPrimary.headerDetail;
                    TextView detailText = ViewBindings.findChildViewById(rootView, id);
                    if (detailText != null) {
                        id = ResourceIdsPrimary.headerGuideline;
                        Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
                        if (headerGuideline != null) {
                            id = ResourceIdsPrimary.headerLayout;
                            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                            if (headerLayout != null) {
                                // The cast needs rootView to be a CardView; a MaterialCardView
                                // also passes, since it extends CardView.
                                return new CardHeaderBinding((CardView) rootView, headerIcon, titleText, subtitleText, detailText, headerGuideline, headerLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with id still set to that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
