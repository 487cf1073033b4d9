/*
 * Holds typed references to the views of a row whose root is a LinearLayout, filled in by the
 * static bind method from a view that has already been inflated. bind looks up each required child
 * by id in a fixed order. It stops at the first one that is missing and reports it by resource
 * name; otherwise it hands every reference to the private constructor, so every field is non-null
 * once an instance exists. No inflate method is offered here, so callers must inflate the layout
 * themselves before binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding {
  private final LinearLayout rootView;

  public final Button actionButton;

  public final TextView labelText;

  /**
   * Same object as the root: bind fills it by casting rootView itself, not through an id lookup.
   */
  public final LinearLayout rowLayout;

  public final TextView valueText;

  public final TextView detailText;

  private ButtonRowBinding(LinearLayout rootView, Button actionButton,
      TextView labelText, LinearLayout rowLayout, TextView valueText,
      TextView detailText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.rowLayout = rowLayout;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ButtonRowBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIdsPrimary.primaryAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Because this cast runs between lookups, a root that is not a LinearLayout fails with
      // ClassCastException before valueText and messageText are checked.
      LinearLayout rowLayout = (LinearLayout) rootView;

      id = ResourceIdsPrimary.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.messageText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new ButtonRowBinding((LinearLayout) rootView, actionButton, labelText, rowLayout,
          valueText, detailText);
    }
    // Reached only through a break, so id still holds the id of the first missing view;
    // getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
