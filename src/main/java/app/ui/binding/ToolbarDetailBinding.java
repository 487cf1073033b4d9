/*
 * Holds typed references to a detail header layout with a toolbar, a logo, an action button and
 * several text views under a LinearLayout root. The one-argument inflate delegates to the
 * three-argument one, which inflates LayoutIds.layoutToolbarDetail and hands the root to bind.
 * bind resolves eight children in a fixed order, ending with the toolbar. It builds the binding
 * only once all eight are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class ToolbarDetailBinding {
  /**
   * LinearLayout root returned by getRoot; it is the same view that bind searched.
   */
  private final LinearLayout rootView;

  public final TextView titleText;

  public final ImageView logoImage;

  public final TextView subtitleText;

  public final Button actionButton;

  public final TextView priceText;

  public final TextView modelText;

  public final TextView dateText;

  public final MaseratiToolbar toolbar;

  private ToolbarDetailBinding(LinearLayout rootView, TextView titleText, ImageView logoImage,
      TextView subtitleText, Button actionButton, TextView priceText, TextView modelText,
      TextView dateText, MaseratiToolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.modelText = modelText;
    this.dateText = dateText;
    this.toolbar = toolbar;
  }

  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no container layout params.
   */
  public static @NonNull ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the returned view, so bind gets that root even
    // when a parent is given.
    View root = inflater.inflate(LayoutIds.layoutToolbarDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; each lookup stores its id before searching, so a failure
   * reports the right view.
   */
  public static @NonNull ToolbarDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIdsPrimary.detailTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailLogoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailPriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailModelText;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      // The date text shares the screenTitleText id; a layout that gives it another id fails here
      // with that id's name.
      id = ResourceIdsPrimary.screenTitleText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both a text view and the toolbar reports the text
      // view.
      id = ResourceIdsPrimary.toolbar;
      MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight lookups succeeded, so the binding holds no null views.
      return new ToolbarDetailBinding((LinearLayout) rootView, titleText, logoImage, subtitleText,
          actionButton, priceText, modelText, dateText, toolbar);
    }
    // getResourceName resolves the id against the root's resources to produce a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
