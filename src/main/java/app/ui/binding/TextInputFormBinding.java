/*
 * Binds an inflated form whose ConstraintLayout root holds a Material text input field with a
 * label and a hint text view. inflate builds it from LayoutIds.textInputForm and calls bind. bind
 * returns a binding only when all three children are found and otherwise throws, naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class TextInputFormBinding {
    public final TextInputEditText inputField;
    public final TextView labelText;
    public final TextView hintText;
    private final ConstraintLayout rootView;

    private TextInputFormBinding(ConstraintLayout rootView, TextInputEditText inputField, TextView labelText, TextView hintText) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    public static TextInputFormBinding bind(View view) {
        // Lookups run in the order input field, label, hint. id is overwritten before each one, so
        // the exception reports the first lookup that returned null.
        int id = ResourceIdsPrimary.inputField;
        TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (inputField != null) {
            // The label and hint are found under the generic secondaryText and primaryText ids,
            // not ids named for this form.
            id = ResourceIdsPrimary.secondaryText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelText != null) {
                id = ResourceIdsPrimary.primaryText;
                TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                if (hintText != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new TextInputFormBinding((ConstraintLayout) view, inputField, labelText, hintText);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TextInputFormBinding inflate(LayoutInflater inflater) {
        // Passing no parent leaves the root detached, so the caller adds getRoot() to its
        // hierarchy.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static TextInputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.textInputForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
