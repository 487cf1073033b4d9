/*
 * Holds typed references to the seventeen required child views of the card detail layout, which
 * sits under a CardView root. A caller either uses inflate, which builds the layout from
 * LayoutIds.cardDetail and passes the new root to bind, or calls bind directly on a view tree it
 * already has. bind looks up each child by its ResourceIdsPrimary id in a fixed order. When all
 * are found, it passes them with the cast root to the private constructor. The first missing child
 * ends the lookup with a NullPointerException naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class CardDetailBinding {
  /**
   * Root handed to bind, kept private and exposed only through getRoot. bind casts it to CardView,
   * so a root of another type throws ClassCastException, but only after all seventeen lookups have
   * succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelOne;

  /**
   * Only bind calls this, and only after checking every argument for null, so each public field is
   * assigned once and holds a non-null view.
   */
  private CardDetailBinding(@NonNull CardView rootView, @NonNull ConstraintLayout actionLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull CardView cardContent,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView discountText,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout headerLayout,
      @NonNull ImageView leftImage, @NonNull TextView priceText, @NonNull ImageView rightImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull LinearLayout bodyLayout, @NonNull TextView labelThree, @NonNull TextView labelTwo,
      @NonNull TextView labelOne) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.cardContent = cardContent;
    this.contentLayout = contentLayout;
    this.discountText = discountText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.leftImage = leftImage;
    this.priceText = priceText;
    this.rightImage = rightImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.bodyLayout = bodyLayout;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.labelOne = labelOne;
  }

  /**
   * Returns the same CardView that bind received, typed as CardView so callers can use card
   * methods without casting.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching. A non-null parent
    // then only supplies layout parameters for the root, and the explicit addView below attaches
    // it, so both cases end in the same bind call.
    View root = inflater.inflate(LayoutIds.cardDetail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry the expected ids, whether the tree came from inflate
   * or from elsewhere.
   */
  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing the message names the
    // earliest one in this sequence. For example, if both the card title and the price view are
    // absent, the reported id is ResourceIdsPrimary.cardTitle.
    missingId: {
      id = ResourceIdsPrimary.headerLayout;
      // ViewBindings.findChildViewById searches the root's child subtrees, not the root itself,
      // and returns null if no view has the id. The local's declared type fixes the generic
      // result, so a view of another class with this id throws ClassCastException rather than
      // yielding null.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.cardTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.cardSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // valueText is filled from the title id, while titleText above comes from cardTitle; here
      // the field names do not follow the ids.
      id = ResourceIdsPrimary.title;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The constructor's argument
      // order differs from the lookup order, so match each argument by name when adding a view.
      return new CardDetailBinding((CardView) rootView, actionLayout, bottomLayout, cardContent, contentLayout, discountText, footerLayout, headerLayout, leftImage, priceText, rightImage, subtitleText, titleText, valueText, bodyLayout, labelThree, labelTwo, labelOne);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; if the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind: the method either returns a complete
    // binding or returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
