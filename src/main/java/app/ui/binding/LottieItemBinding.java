/*
 * Binds an item view tree into thirteen typed fields: a FrameLayout root holding a shaped photo, a
 * ConstraintLayout, a badge, four texts, a Lottie animation view, three icons and a tag row.
 * Unlike the other bindings here it has no inflate method. It is only built by bind on a view that
 * already exists, as MaterialCardItemBinding and MaterialCardWrapperBinding do for their included
 * itemContent view. bind walks the ids in a fixed order, stops at the first missing one and throws
 * with its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import it.maserati.customerapp.R;
import androidx.viewbinding.ViewBindings;

public final class LottieItemBinding {
  /**
   * Typed as FrameLayout, so bind needs the view it is given to be a FrameLayout, not just any
   * view carrying the right children.
   */
  private final FrameLayout rootView;

  /**
   * A ShapeableImageView, so callers get its shape and stroke methods as well as those of
   * ImageView.
   */
  public final ShapeableImageView photoImage;

  public final ConstraintLayout contentLayout;

  public final ImageView badgeImage;

  public final TextView brandText;

  public final TextView modelText;

  public final TextView nameText;

  public final TextView priceText;

  /**
   * The Lottie animation view is found and stored like the others; nothing here starts or stops
   * its animation.
   */
  public final LottieAnimationView animationView;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout tagLayout;

  public final TextView tagText;

  private LottieItemBinding(FrameLayout rootView, ShapeableImageView photoImage,
      ConstraintLayout contentLayout, ImageView badgeImage, TextView brandText,
      TextView modelText, TextView nameText, TextView priceText,
      LottieAnimationView animationView, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, LinearLayout tagLayout, TextView tagText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.contentLayout = contentLayout;
    this.badgeImage = badgeImage;
    this.brandText = brandText;
    this.modelText = modelText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.animationView = animationView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is the root of the included item, not the card around it, and every id is searched
   * for beneath it.
   */
  public static LottieItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photoImage;
      ShapeableImageView photoImage =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // The ConstraintLayout sits under itemContentLayout and the price under itemPriceText, ids
      // that differ from the field names contentLayout and priceText.
      id = R.id.itemContentLayout;
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.modelText;
      TextView modelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.itemPriceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The three icons are checked in the order first, second, third. If only secondIcon is
      // absent, the message names secondIcon and thirdIcon is never looked up.
      id = R.id.firstIcon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast is the final check: a root that is not a FrameLayout throws ClassCastException
      // even when all thirteen children were found.
      return new LottieItemBinding((FrameLayout) rootView, photoImage, contentLayout, badgeImage,
          brandText, modelText, nameText, priceText, animationView, firstIcon, secondIcon,
          thirdIcon, tagLayout, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
