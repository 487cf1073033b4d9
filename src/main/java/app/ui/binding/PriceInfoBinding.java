/*
 * Resolves the two text views of an inflated info panel and returns them with the root as one
 * binding, so callers can set texts without repeated id lookups. A missing view stops bind with an
 * exception instead of producing a binding with null fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.R;

/** Binds the info panel of the detail screen and of the motion list: value and detail texts (an included layout: bind only). */
public final class PriceInfoBinding {
    private final LinearLayout rootView;

    public final TextView valueText;

    public final TextView detailText;

    private PriceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView valueText, @NonNull TextView detailText) {
        this.rootView = rootView;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceInfoBinding bind(@NonNull View rootView) {
        int id;
        // valueText is looked up before detailText, so when both are absent the exception names
        // priceInfoValueText. id moves to the next view only after the current lookup succeeds.
        missingId: {
            id = R.id.priceInfoValueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.priceInfoDetailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            return new PriceInfoBinding((LinearLayout) rootView, valueText, detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
