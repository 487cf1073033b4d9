/*
 * Binds a row whose LinearLayout root holds a spinner, its container, an icon, a label and a value
 * text. inflate creates the row detached, adds it to parent only when asked, and passes the root
 * to bind. bind looks up five ids in sequence and returns a binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.CustomSpinner;

public final class SpinnerRowBinding {

    @NonNull
    public final CustomSpinner spinner;

    @NonNull
    public final LinearLayout spinnerContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    private final LinearLayout rootView;

    private SpinnerRowBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinner spinner,
                              @NonNull LinearLayout spinnerContainer, @NonNull ImageView iconView,
                              @NonNull TextView labelText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.spinnerContainer = spinnerContainer;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the row get layout params from
        // parent, yet still returns the row root for bind to cast to LinearLayout.
        View root = inflater.inflate(LayoutIds.spinner_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerRowBinding bind(@NonNull View rootView) {
        // Order: spinner, spinner_container, spinner_icon, spinner_label, spinner_value; each is
        // searched only after the previous one was found.
        int id = ResourceIdsPrimary.spinner;
        // The cast to CustomSpinner happens at lookup, so a view of another type under that id
        // fails with a ClassCastException rather than the missing-view message.
        CustomSpinner spinner = ((CustomSpinner) ViewBindings.findChildViewById(rootView, id));
        if (spinner != null) {
            id = ResourceIdsPrimary.spinner_container;
            LinearLayout spinnerContainer = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
            if (spinnerContainer != null) {
                id = ResourceIdsPrimary.spinner_icon;
                ImageView iconView = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                if (iconView != null) {
                    id = ResourceIdsPrimary.spinner_label;
                    TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                    if (labelText != null) {
                        id = ResourceIdsPrimary.spinner_value;
                        TextView valueText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                        if (valueText != null) {
                            // The root and spinnerContainer are both LinearLayouts: the first is
                            // the row passed in, and the second is a child found by id under it.
                            return new SpinnerRowBinding((LinearLayout) rootView, spinner, spinnerContainer,
                                    iconView, labelText, valueText);
                        }
                    }
                }
            }
        }
        // For example, with spinner and spinner_container present but spinner_icon absent, id
        // holds spinner_icon and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
