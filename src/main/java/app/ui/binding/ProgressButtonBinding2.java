/*
 * Exposes the title, content container, action button, progress bar, status text and hint text of
 * one inflated progress layout as final fields. Callers either inflate LayoutIds.progressButton2
 * through one of two overloads or bind an existing tree. Both routes end in bind, which resolves
 * all six children in order and builds the binding only when each one was found. getRoot returns
 * the ConstraintLayout that the lookups searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class ProgressButtonBinding2 {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final Button actionButton;

  public final ProgressBar progressBar;

  public final TextView statusText;

  public final TextView hintText;

  private ProgressButtonBinding2(ConstraintLayout rootView, TextView titleText,
      LinearLayout contentLayout, Button actionButton, ProgressBar progressBar,
      TextView statusText, TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root has no container-supplied
   * layout params.
   */
  public static @NonNull ProgressButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ProgressButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.progressButton2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; on the first null the labelled block is left with id still holding
   * that view's id.
   */
  public static @NonNull ProgressButtonBinding2 bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIdsPrimary.progressTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.progressContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.progressActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.progressStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.progressHintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every public field of the result is
      // non-null.
      return new ProgressButtonBinding2((ConstraintLayout) rootView, titleText, contentLayout, actionButton, progressBar, statusText, hintText);
    }
    // Builds the message from the resource name of the missing id; for example, a missing progress
    // bar reports the name of ResourceIdsPrimary.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
