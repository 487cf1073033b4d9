/*
 * Binds the card_item layout, a CardView root holding two images, two texts and a
 * ConstraintLayout, into typed fields. inflate builds the view tree and hands it to bind. bind
 * looks up every child id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The fields are final and set once, so a binding keeps pointing at
 * the views it was made from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.maserati.customerapp.R;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding4 {
  private final CardView rootView;

  public final ImageView imageView;

  /**
   * Found under R.id.cardContentLayout, an id that does not match this field's name.
   */
  public final ConstraintLayout contentLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageView arrowImage;

  private CardItemBinding4(CardView rootView, ImageView imageView,
      ConstraintLayout contentLayout, TextView subtitleText, TextView titleText,
      ImageView arrowImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static CardItemBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // The view is added by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemBinding4 bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cardContentLayout;
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException here, even after all five children were found.
      return new CardItemBinding4((CardView) rootView, imageView, contentLayout, subtitleText,
          titleText, arrowImage);
    }
    // getResourceName turns the int id into its package:type/entry name. Example: with only
    // subtitleText absent, the first two lookups pass, the message ends in id/subtitleText, and
    // titleText and arrowImage are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
