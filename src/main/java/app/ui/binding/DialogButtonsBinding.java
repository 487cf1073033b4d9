/*
 * Inflates or binds a LinearLayout holding two buttons, each paired with a text label, and exposes
 * them as typed fields. Both inflate overloads end in bind. bind checks the four children in
 * button, label, button, label order and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding {
    private final LinearLayout rootLayout;

    public final Button firstButton;

    public final TextView firstLabel;

    public final Button secondButton;

    public final TextView secondLabel;

    private DialogButtonsBinding(@NonNull LinearLayout rootLayout, @NonNull Button firstButton, @NonNull TextView firstLabel, @NonNull Button secondButton, @NonNull TextView secondLabel) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.firstLabel = firstLabel;
        this.secondButton = secondButton;
        this.secondLabel = secondLabel;
    }


    public 
    @NonNull
    LinearLayout getRoot() {
        return rootLayout;
    }


    public static 
    @NonNull
    DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so
        // those declared on the layout's root are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }


    public static 
    @NonNull
    DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; the root is added manually when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(LayoutIds.dialogButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static 
    @NonNull
    DialogButtonsBinding bind(@NonNull View rootView) {
        int id = ResourceIdsPrimary.dialogFirstButton;
        Button firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = ResourceIdsPrimary.dialogFirstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel != null) {
                id = ResourceIdsPrimary.dialogSecondButton;
                Button secondButton = ViewBindings.findChildViewById(rootView, id);
                if (secondButton != null) {
                    // The shared secondaryText id, also used by InfoBinding and SummaryBinding;
                    // lookups are scoped to rootView, so the reuse only matters within one layout.
                    id = ResourceIdsPrimary.secondaryText;
                    TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                    if (secondLabel != null) {
                        // The cast requires the inflated or supplied root to be a LinearLayout.
                        return new DialogButtonsBinding((LinearLayout) rootView, firstButton, firstLabel, secondButton, secondLabel);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
