/*
 * Binds a layout with a ConstraintLayout root that holds a button, a progress bar and three texts.
 * The one-argument inflate calls the three-argument form with no parent and no attaching. That
 * form inflates LayoutIds.progressButton and hands the root to bind. bind looks up the five
 * children by id and either builds the binding or throws a NullPointerException naming the first
 * id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class ProgressButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  private ProgressButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView footerText, @NonNull ProgressBar progressBar, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent with attach false means no parent supplies layout parameters and addView
   * is not reached.
   */
  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so any attaching is done only by the addView below, on a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.progressButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // button is filled from the actionButton id, the same id ListSectionBinding uses for its
      // button.
      id = ResourceIdsPrimary.actionButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Order is actionButton, progressFooter, progressBar, message, title, and the first missing
      // one is reported.
      id = ResourceIdsPrimary.progressFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. A root other than ConstraintLayout
      // throws ClassCastException here.
      return new ProgressButtonBinding((ConstraintLayout) rootView, button, footerText, progressBar, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
