/*
 * Holds typed references to the views of a card whose root is a CardView, and is built only
 * through the static bind method on a view that has already been inflated. bind looks up five
 * children by id, one after another. At the first null it leaves the labelled block and throws
 * with that view's resource name. The root is cast only in the final return, and no inflate method
 * is provided.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding3 {
  private final CardView rootView;

  public final ImageView thumbnailImage;

  public final ImageView iconImage;

  public final TextView titleText;

  public final LinearLayout footerLayout;

  public final TextView footerText;

  private CardItemBinding3(CardView rootView, ImageView thumbnailImage,
      ImageView iconImage, TextView titleText,
      LinearLayout footerLayout, TextView footerText) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static CardItemBinding3 bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The thumbnail is found under the primaryAction id, so that id must name an ImageView in
      // this layout; any other view type there fails with ClassCastException at this assignment
      // rather than with the missing-view error.
      id = ResourceIdsPrimary.primaryAction;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // footerText is bound through the messageText id.
      id = ResourceIdsPrimary.messageText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup has passed, so a wrong root type shows up
      // as ClassCastException, not as the missing-view error.
      return new CardItemBinding3((CardView) rootView, thumbnailImage, iconImage, titleText,
          footerLayout, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
