/*
 * Binds a loading layout whose ConstraintLayout root holds a content container, two images, a
 * Material Components circular progress indicator and two text views. Only bind is offered, so the
 * layout must already be inflated. bind walks six ids in order and keeps each view it finds. On
 * the first null it jumps past the constructor call and throws a NullPointerException carrying
 * that view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under the contentContainer id, not contentLayout.
   */
  public final LinearLayout contentLayout;

  public final ImageView iconImage;

  public final ImageView logoImage;

  public final CircularProgressIndicator progressIndicator;

  public final TextView titleText;

  public final TextView messageText;

  private LoadingBinding(ConstraintLayout rootView, LinearLayout contentLayout,
      ImageView iconImage, ImageView logoImage,
      CircularProgressIndicator progressIndicator, TextView titleText,
      TextView messageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoadingBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIdsPrimary.contentContainer;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The icon uses the primaryAction id, so that id must name an ImageView in this layout; any
      // other view type there fails with ClassCastException at this assignment rather than with
      // the missing-view error.
      id = ResourceIdsPrimary.primaryAction;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast happens last, after all six children were found.
      return new LoadingBinding((ConstraintLayout) rootView, contentLayout, iconImage, logoImage,
          progressIndicator, titleText, messageText);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException, and that
    // exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
