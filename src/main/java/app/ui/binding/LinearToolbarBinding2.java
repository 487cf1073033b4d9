/*
 * Binds a LinearLayout screen holding a custom toolbar, five text views and one action button to
 * final fields. inflate and inflateAttached both funnel into bind, which searches seven ids in a
 * fixed order. It either returns a populated instance or throws a NullPointerException naming the
 * first id that had no view, so a successful bind leaves no public field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class LinearToolbarBinding2 {

    private final LinearLayout root;

    public final MaseratiToolbar toolbar;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView priceText;
    public final TextView footerText;
    public final Button actionButton;

    /**
     * Parameter order follows bind's lookup order, not field order; most parameters are TextView,
     * so a swapped argument compiles yet binds the wrong view.
     */
    private LinearToolbarBinding2(
            LinearLayout root,
            TextView headerText,
            TextView subtitleText,
            Button actionButton,
            TextView priceText,
            TextView detailText,
            TextView footerText,
            MaseratiToolbar toolbar
    ) {
        this.root = root;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is passed, so the inflater cannot derive layout params for the root from a
     * container.
     */
    public static LinearToolbarBinding2 inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static LinearToolbarBinding2 inflateAttached(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches here; a given parent only supplies layout params for the root.
        View view = inflater.inflate(LayoutIds.layoutLinearToolbar2, parent, false);

        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call fails.
            parent.addView(view);
        }

        return bind(view);
    }

    public static LinearToolbarBinding2 bind(View view) {
        int id;

        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // headerText
            id = ResourceIdsPrimary.header;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerText == null) {
                break missingId;
            }

            // subtitleText
            id = ResourceIdsPrimary.subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            // actionButton
            id = ResourceIdsPrimary.primaryButton;
            // actionButton is bound to the primaryButton id.
            Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            // priceText
            id = ResourceIdsPrimary.summary;
            // priceText is bound to the summary id, and footerText, below, to the headline id.
            TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
            if (priceText == null) {
                break missingId;
            }

            // detailText
            id = ResourceIdsPrimary.details;
            TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText == null) {
                break missingId;
            }

            // footerText
            id = ResourceIdsPrimary.headline;
            TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }

            // toolbar
            id = ResourceIdsPrimary.toolbar;
            // The toolbar is searched last, so when several views are missing it is reported only
            // if all the others were found.
            MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed; a wrong root type then
            // surfaces as ClassCastException.
            return new LinearToolbarBinding2(
                    (LinearLayout) view,
                    headerText,
                    subtitleText,
                    actionButton,
                    priceText,
                    detailText,
                    footerText,
                    toolbar
            );
        }

        // id still holds the value assigned just before the failed lookup; a missing subtitle, for
        // example, leaves id at subtitle and the message ends with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
