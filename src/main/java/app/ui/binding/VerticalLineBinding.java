/*
 * Binds a ConstraintLayout item that combines a line animation, an icon, a badge, a vertical text
 * view and several plain text views. inflate builds LayoutIds.verticalLine detached, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the eight children in field
 * order, stops at the first absent one and reports it by resource name. Only a complete set of
 * views reaches the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.LineAnimation;
import it.maserati.customerapp.ui.customview.VerticalTextView;

public final class VerticalLineBinding {
  /**
   * ConstraintLayout root returned by getRoot; bind casts the searched view to this type.
   */
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final ImageView iconImage;

  /**
   * Custom animated line view found under the lineAnimation id, the same id that
   * DetailScreenBinding3 looks up.
   */
  public final LineAnimation lineAnimation;

  public final ImageView badgeImage;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Custom text view type. The generic lookup result is assigned to it, so a view of another class
   * under this id throws ClassCastException.
   */
  public final VerticalTextView verticalText;

  public final TextView footerText;

  private VerticalLineBinding(ConstraintLayout rootView, TextView titleText, ImageView iconImage,
      LineAnimation lineAnimation, ImageView badgeImage, TextView firstText, TextView secondText,
      VerticalTextView verticalText, TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.lineAnimation = lineAnimation;
    this.badgeImage = badgeImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.verticalText = verticalText;
    this.footerText = footerText;
  }

  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull VerticalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; when attachToParent is true, parent must be non-null, and the view is
    // added before binding.
    View root = inflater.inflate(LayoutIds.verticalLine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each stores its id before searching so that a failure can be
   * reported.
   */
  public static @NonNull VerticalLineBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIdsPrimary.lineTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.lineIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.lineAnimation;
      LineAnimation lineAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lineAnimation == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.lineBadgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.lineFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.lineSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.lineVerticalText;
      VerticalTextView verticalText = ViewBindings.findChildViewById(rootView, id);
      if (verticalText == null) {
        break missingId;
      }

      // footerText is resolved by the screenTitleText id, so this layout must define that id.
      id = ResourceIdsPrimary.screenTitleText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the layout root to be a ConstraintLayout.
      return new VerticalLineBinding((ConstraintLayout) rootView, titleText, iconImage, lineAnimation, badgeImage, firstText, secondText, verticalText, footerText);
    }
    // Resolves the stored id to its resource name for the message; for example, a missing badge
    // reports the name of lineBadgeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
