/*
 * Inflates or binds a ConstraintLayout with two buttons and two text labels, and exposes them as
 * typed fields. Both inflate overloads end in bind. bind checks both buttons before both labels
 * and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonBinding {
    private final ConstraintLayout rootLayout;

    public final Button firstButton;

    public final Button secondButton;

    public final TextView firstLabel;

    public final TextView secondLabel;

    private TwoButtonBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }


    public 
    @NonNull
    ConstraintLayout getRoot() {
        return rootLayout;
    }


    public static 
    @NonNull
    TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no container layout parameters and no attaching.
        return inflate(inflater, null, false);
    }


    public static 
    @NonNull
    TwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; when attachToParent is true it must be non-null
        // for addView.
        View root = inflater.inflate(LayoutIds.twoButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static 
    @NonNull
    TwoButtonBinding bind(@NonNull View rootView) {
        // Lookups run buttons first, then labels. For example, if both buttons exist but
        // firstLabel does not, id equals firstLabel when the chain falls through.
        int id = ResourceIdsPrimary.actionButton;
        Button firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            // secondButton comes from the secondaryButton id, not a dedicated second-button id.
            id = ResourceIdsPrimary.secondaryButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = ResourceIdsPrimary.firstLabel;
                TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                if (firstLabel != null) {
                    id = ResourceIdsPrimary.secondLabel;
                    TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                    if (secondLabel != null) {
                        // The cast requires the root to be a ConstraintLayout.
                        return new TwoButtonBinding((ConstraintLayout) rootView, firstButton, secondButton, firstLabel, secondLabel);
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of id forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
