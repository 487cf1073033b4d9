/*
 * Binds a row layout with a LinearLayout root to three required text views, found in a fixed
 * order; bind throws a NullPointerException naming the first id not found. Only a three-argument
 * inflate is offered, which inflates the row, optionally attaches it and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class InfoRowBinding {
    private final LinearLayout rootView;

    /**
     * Bound from infoText, secondText from infoSecondText and thirdText from descriptionText.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Private; used only by bind after all three lookups succeed.
     */
    private InfoRowBinding(LinearLayout rootView, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static InfoRowBinding bind(View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int missingId = ResourceIdsPrimary.infoText;

        lookup:
        {
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (firstText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.infoSecondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (secondText == null) {
                break lookup;
            }
            missingId = ResourceIdsPrimary.descriptionText;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (thirdText == null) {
                break lookup;
            }

            // Casts the root to LinearLayout; any other root type throws ClassCastException.
            return new InfoRowBinding((LinearLayout) view, firstText, secondText, thirdText);
        }

        // If infoText and infoSecondText exist but descriptionText does not, missingId ends on
        // descriptionText and the message names it.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters; with attach false the inflater returns the row
        // itself.
        View view = inflater.inflate(LayoutIds.infoRow, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
