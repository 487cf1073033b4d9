/*
 * Inflates or binds a LinearLayout that holds five included price rows, a container LinearLayout
 * and two text values. bind looks up each child by id in a fixed order. For each row it finds the
 * row's root view and hands it to PriceRowBinding.bind, storing the nested binding rather than the
 * raw view. The first lookup that returns null ends the chain and throws naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding {
    private final LinearLayout rootLayout;

    /**
     * A nested binding for the included row, not a View; the row's children are reached through
     * its fields.
     */
    public final PriceRowBinding firstRow;

    /**
     * Stored as the view itself, unlike the rows; bind looks it up between the first and second
     * rows.
     */
    public final LinearLayout secondContainer;

    public final PriceRowBinding secondRow;

    public final PriceRowBinding thirdRow;

    public final PriceRowBinding fourthRow;

    /**
     * Looked up by the shared valueText id, and secondValue by secondaryText; the same constants
     * appear in InfoBinding.
     */
    public final TextView firstValue;

    public final TextView secondValue;

    public final PriceRowBinding fifthRow;

    private SummaryBinding(@NonNull LinearLayout rootLayout, @NonNull PriceRowBinding firstRow, @NonNull LinearLayout secondContainer, @NonNull PriceRowBinding secondRow, @NonNull PriceRowBinding thirdRow, @NonNull PriceRowBinding fourthRow, @NonNull TextView firstValue, @NonNull TextView secondValue, @NonNull PriceRowBinding fifthRow) {
        this.rootLayout = rootLayout;
        this.firstRow = firstRow;
        this.secondContainer = secondContainer;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.fifthRow = fifthRow;
    }


    public 
    @NonNull
    LinearLayout getRoot() {
        return rootLayout;
    }


    public static 
    @NonNull
    SummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: root layout parameters are not resolved against a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }


    public static 
    @NonNull
    SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attaching happens below and then needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static 
    @NonNull
    SummaryBinding bind(@NonNull View rootView) {
        // id follows the current lookup. For example, if summaryThirdRow is missing, the first and
        // second row bindings are already built, id equals summaryThirdRow, and the message names
        // it.
        int id = ResourceIdsPrimary.summaryFirstRow;
        View firstRowView = ViewBindings.findChildViewById(rootView, id);
        if (firstRowView != null) {
            // Each row is bound right after it is found, before the next lookup, so anything
            // PriceRowBinding.bind throws surfaces ahead of checks on later ids.
            PriceRowBinding firstRow = PriceRowBinding.bind(firstRowView);
            id = ResourceIdsPrimary.summarySecondContainer;
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer != null) {
                id = ResourceIdsPrimary.summarySecondRow;
                View secondRowView = ViewBindings.findChildViewById(rootView, id);
                if (secondRowView != null) {
                    PriceRowBinding secondRow = PriceRowBinding.bind(secondRowView);
                    id = ResourceIdsPrimary.summaryThirdRow;
                    View thirdRowView = ViewBindings.findChildViewById(rootView, id);
                    if (thirdRowView != null) {
                        PriceRowBinding thirdRow = PriceRowBinding.bind(thirdRowView);
                        id = ResourceIdsPrimary.summaryFourthRow;
                        View fourthRowView = ViewBindings.findChildViewById(rootView, id);
                        if (fourthRowView != null) {
                            PriceRowBinding fourthRow = PriceRowBinding.bind(fourthRowView);
                            id = ResourceIdsPrimary.valueText;
                            TextView firstValue = ViewBindings.findChildViewById(rootView, id);
                            if (firstValue != null) {
                                id = ResourceIdsPrimary.secondaryText;
                                TextView secondValue = ViewBindings.findChildViewById(rootView, id);
                                if (secondValue != null) {
                                    id = ResourceIdsPrimary.summaryFifthRow;
                                    View fifthRowView = ViewBindings.findChildViewById(rootView, id);
                                    if (fifthRowView != null) {
                                        PriceRowBinding fifthRow = PriceRowBinding.bind(fifthRowView);
                                        // The cast requires the root to be a LinearLayout; the
                                        // arguments follow the constructor's parameter order, not
                                        // the lookup order alone.
                                        return new SummaryBinding((LinearLayout) rootView, firstRow, secondContainer, secondRow, thirdRow, fourthRow, firstValue, secondValue, fifthRow);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
