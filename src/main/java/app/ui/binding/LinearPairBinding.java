/*
 * Gives typed access to two linear layouts, an icon and a label inside one inflated
 * ConstraintLayout. inflate builds the tree from LayoutIds.linearPair and passes it to bind. bind
 * looks up each child by id in order and throws on the first missing one, so a returned binding
 * always holds non-null views.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class LinearPairBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout firstLayout;

  public final ImageView iconImage;

  public final LinearLayout secondLayout;

  public final TextView labelText;

  private LinearPairBinding(ConstraintLayout rootView, LinearLayout firstLayout,
      ImageView iconImage, LinearLayout secondLayout, TextView labelText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.iconImage = iconImage;
    this.secondLayout = secondLayout;
    this.labelText = labelText;
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, parent
   * must be non-null, and the view is added to it before binding.
   */
  public static @NonNull LinearPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root and not the parent, which is what
    // bind expects.
    View root = inflater.inflate(LayoutIds.linearPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at construction requires the layout root to be a ConstraintLayout; after a failed
   * lookup, id still holds the missing view's id for the error message.
   */
  public static @NonNull LinearPairBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIdsPrimary.pairFirstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.pairIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.pairSecondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The label is found under the screenTitleText id, the same id that other bindings in this
      // package use for their own text views.
      id = ResourceIdsPrimary.screenTitleText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LinearPairBinding((ConstraintLayout) rootView, firstLayout, iconImage, secondLayout, labelText);
    }
    // Converts the id to its resource name for the message; the exception replaces any views
    // already found, so no partial binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
