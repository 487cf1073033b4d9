/*
 * Binds the checkbox_row layout into a CheckBox and a label TextView under a ConstraintLayout
 * root. It has the same shape as CheckBoxLabelBinding but its own layout and ids. inflate builds
 * the tree, and bind resolves both views, throwing with the name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.maserati.customerapp.R;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxRowBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final TextView labelText;

  private CheckBoxRowBinding(ConstraintLayout rootView, CheckBox checkBox,
      TextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CheckBoxRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below and fails on a
    // null parent.
    View root = inflater.inflate(R.layout.checkbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckBoxRowBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids here are rowCheckBox and rowLabelText, so the field names do not match the ids
      // looked up.
      id = R.id.rowCheckBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.rowLabelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new CheckBoxRowBinding((ConstraintLayout) rootView, checkBox, labelText);
    }
    // Reached only by a break. If rowCheckBox is missing, rowLabelText is never looked up and the
    // message names rowCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
