/*
 * Binds the form spinner layout: three spinners, two text inputs and two text views, all reached
 * from a LinearLayout root. Callers get an instance from inflate, from inflateAndAttach or from
 * bind on an existing view, and the first two end in bind. bind looks the children up in a fixed
 * order and fails fast with a NullPointerException naming the first missing id. A returned binding
 * therefore has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.MaseratiSpinner;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;

/** View binding for the form spinner layout. */
public final class FormSpinnerBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final MaseratiSpinner spinner;

  @NonNull public final TextView label;

  @NonNull public final MaseratiSpinner secondarySpinner;

  @NonNull public final MaseratiTextInput input;

  @NonNull public final MaseratiTextInput secondaryInput;

  /**
   * Filled from the view with id title; the field name and the layout id differ.
   */
  @NonNull public final TextView hintText;

  @NonNull public final MaseratiSpinner tertiarySpinner;

  /** Constructs a binding. */
  private FormSpinnerBinding(
      @NonNull LinearLayout root,
      @NonNull MaseratiSpinner spinner,
      @NonNull TextView label,
      @NonNull MaseratiSpinner secondarySpinner,
      @NonNull MaseratiTextInput input,
      @NonNull MaseratiTextInput secondaryInput,
      @NonNull TextView hintText,
      @NonNull MaseratiSpinner tertiarySpinner) {
    this.root = root;
    this.spinner = spinner;
    this.label = label;
    this.secondarySpinner = secondarySpinner;
    this.input = input;
    this.secondaryInput = secondaryInput;
    this.hintText = hintText;
    this.tertiarySpinner = tertiarySpinner;
  }

  /** Get the root view for this binding. */
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  /** Inflates a new binding using inflater. */
  public static FormSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /** Inflates and optionally attaches binding inflated from inflater. */
  public static FormSpinnerBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // attachToRoot is false, so the parent only supplies layout params. When attach is true the
    // view is added explicitly, which needs root to be non-null.
    View view = inflater.inflate(LayoutIds.form_spinner, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static FormSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor and lands at the throw, with id still
    // holding the id just searched. For example, if the secondary input is absent, the message
    // names secondary_input.
    missingId: {
  id = ResourceIdsPrimary.spinner;MaseratiSpinner spinner = ViewBindings.findChildViewById(rootView, id);if (spinner == null) {break missingId;
}

id = ResourceIdsPrimary.label;TextView label = ViewBindings.findChildViewById(rootView, id);if (label == null) {break missingId;
}

id = ResourceIdsPrimary.secondary_spinner;MaseratiSpinner secondarySpinner = ViewBindings.findChildViewById(rootView, id);if (secondarySpinner == null) {break missingId;
}

id = ResourceIdsPrimary.input;MaseratiTextInput input = ViewBindings.findChildViewById(rootView, id);if (input == null) {break missingId;
}

id = ResourceIdsPrimary.secondary_input;MaseratiTextInput secondaryInput = ViewBindings.findChildViewById(rootView, id);if (secondaryInput == null) {break missingId;
}

// Lookup order decides which id is reported when more than one view is missing; here title is
// checked after both inputs and before the tertiary spinner.
id = ResourceIdsPrimary.title;TextView hintText = ViewBindings.findChildViewById(rootView, id);if (hintText == null) {break missingId;
}

id = ResourceIdsPrimary.tertiary_spinner;MaseratiSpinner tertiarySpinner = ViewBindings.findChildViewById(rootView, id);if (tertiarySpinner == null) {break missingId;
}

return new FormSpinnerBinding((LinearLayout) rootView, spinner, label, secondarySpinner, input, secondaryInput, hintText, tertiarySpinner);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
