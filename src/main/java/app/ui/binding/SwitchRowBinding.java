/*
 * Binds a LinearLayout row made of a label, a Material switch and a description text. inflate
 * creates the row from LayoutIds.switchRow and passes it to bind. bind resolves the three children
 * in order and fails fast on the first missing one, so every field of a returned binding is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class SwitchRowBinding {
  private final LinearLayout rootView;

  public final TextView labelText;

  public final MaterialSwitch toggleSwitch;

  public final TextView descriptionText;

  private SwitchRowBinding(LinearLayout rootView, TextView labelText,
      MaterialSwitch toggleSwitch, TextView descriptionText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.toggleSwitch = toggleSwitch;
    this.descriptionText = descriptionText;
  }

  public static @NonNull SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the row root as the result; adding it to parent needs parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.switchRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast at construction; lookups stop at the first absent
   * child.
   */
  public static @NonNull SwitchRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIdsPrimary.switchLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toggleSwitch;
      MaterialSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // The description is found under the screenTitleText id rather than a switch-specific id, so
      // the row layout must define that id.
      id = ResourceIdsPrimary.screenTitleText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new SwitchRowBinding((LinearLayout) rootView, labelText, toggleSwitch, descriptionText);
    }
    // id still holds the failed lookup's id, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
