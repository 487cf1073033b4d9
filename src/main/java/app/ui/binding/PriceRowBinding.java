/*
 * Wraps an already-inflated price row: bind finds three required TextViews under a
 * ConstraintLayout root and throws with the first absent ID. No inflate method is offered, so
 * callers must pass in a view they already hold.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.ids.ResourceIdsPrimary;

public final class PriceRowBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    private final ConstraintLayout rootView;

    private PriceRowBinding(ConstraintLayout rootView, TextView titleView, TextView subtitleView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public static PriceRowBinding bind(View view) {
        // Fields and IDs cross over here: titleView reads headerText, subtitleView reads
        // valueText, and valueView reads titleText.
        int i = ResourceIdsPrimary.headerText;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView != null) {
            i = ResourceIdsPrimary.valueText;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, i);
            if (subtitleView != null) {
                i = ResourceIdsPrimary.titleText;
                TextView valueView = (TextView) ViewBindings.findChildViewById(view, i);
                if (valueView != null) {
                    // The root cast runs only after all three TextViews are found.
                    return new PriceRowBinding((ConstraintLayout) view, titleView, subtitleView, valueView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
