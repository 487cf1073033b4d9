/*
 * Wraps a LinearLayout root that holds a single required Button. inflate builds
 * LayoutIds.singleButton, and bind finds the button by id. bind returns a binding or throws a
 * NullPointerException that names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class SingleButtonBinding {
  private final LinearLayout rootView;

  public final Button button;

  private SingleButtonBinding(LinearLayout rootView, Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull SingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout root; attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(LayoutIds.singleButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull SingleButtonBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIdsPrimary.singleButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this one requires a LinearLayout root; a root of any
      // other type throws ClassCastException.
      return new SingleButtonBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
