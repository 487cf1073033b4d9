/*
 * Binds the checkbox_label layout, a ConstraintLayout root with one CheckBox and one label
 * TextView, into typed fields. inflate builds the tree and passes it to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one that is absent.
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

public final class CheckBoxLabelBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final TextView labelText;

  private CheckBoxLabelBinding(ConstraintLayout rootView, CheckBox checkBox,
      TextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CheckBoxLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.checkbox_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckBoxLabelBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Reached only when checkBox was found, so at most one missing id is ever reported.
      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new CheckBoxLabelBinding((ConstraintLayout) rootView, checkBox, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
