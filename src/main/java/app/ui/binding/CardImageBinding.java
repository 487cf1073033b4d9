/*
 * Binds the card image layout. inflate builds it from LayoutIds.cardImage and passes the root to
 * bind. bind looks up five required children under a CardView root and either returns a binding
 * with all five set or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class CardImageBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private CardImageBinding(@NonNull CardView rootView, @NonNull ConstraintLayout content,
      @NonNull TextView footerText, @NonNull ImageView image, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.footerText = footerText;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only supplies layout parameters. When
    // attaching is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(LayoutIds.cardImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go image, content, caption, headline, title; when several are missing, the first
      // in this order is the one reported.
      id = ResourceIdsPrimary.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The text fields are filled from ids with other names: subtitleText from caption, titleText
      // from headline and footerText from title.
      id = ResourceIdsPrimary.caption;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.headline;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here, after all five lookups have passed.
      return new CardImageBinding((CardView) rootView, content, footerText, image, subtitleText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
