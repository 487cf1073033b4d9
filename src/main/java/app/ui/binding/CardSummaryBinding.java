/*
 * Binds the card summary layout, which has a CardView root and eleven required children. inflate
 * builds the tree from LayoutIds.cardSummary and hands the root to bind. bind finds each child by
 * id in a fixed order and passes them to the private constructor. At the first null result it
 * stops and throws a NullPointerException carrying that id's resource name. All fields are final
 * and are set once.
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
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class CardSummaryBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to CardView, so it must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView titleText;

  private CardSummaryBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout footerLayout, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull TextView labelOne, @NonNull TextView labelThree,
      @NonNull TextView labelTwo, @NonNull TextView textOne, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.titleText = titleText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes the root's layout parameters here; attaching is left
    // to the addView call below.
    View root = inflater.inflate(LayoutIds.cardSummary, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of lookups decides which id is reported when several are missing. For example, with
      // both summaryText and title absent, the message names summaryText, which is checked fourth.
      id = ResourceIdsPrimary.summaryTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.summaryContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // textOne, textTwo and textThree come from cardTitle, summaryText and cardSubtitle, so the
      // field numbering follows lookup order, not the id names.
      id = ResourceIdsPrimary.cardTitle;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.summaryText;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.cardSubtitle;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.leftImage;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      // imageRight is filled from summaryImage, while imageLeft above uses leftImage.
      id = ResourceIdsPrimary.summaryImage;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // footerLayout is filled from the bodyLayout id.
      id = ResourceIdsPrimary.bodyLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.summaryLabel;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // labelThree is filled from the generic title id, unlike labelOne and labelTwo, which use
      // labelOne and summaryLabel.
      id = ResourceIdsPrimary.title;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments follow the constructor's parameter
      // order, not the lookup order, so match them by name when changing either.
      return new CardSummaryBinding((CardView) rootView, contentLayout, footerLayout, imageLeft, imageRight, labelOne, labelThree, labelTwo, textOne, textThree, textTwo, titleText);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
