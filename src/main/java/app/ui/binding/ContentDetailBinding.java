/*
 * Binds the content_detail layout, a LinearLayout root with header, content, footer and bottom
 * sections, into fourteen typed fields. One of these fields is a nested binding for an included
 * view. inflate builds the tree and passes it to bind, which resolves each id in a fixed order,
 * stops at the first one missing and throws with its resource name. The included view is found by
 * id like the others and then handed to IncludedInBadgeBinding.bind, so its own children are
 * checked before the lookups that follow it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.maserati.customerapp.R;
import androidx.viewbinding.ViewBindings;

public final class ContentDetailBinding {
  private final LinearLayout rootView;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView priceText;

  public final Button actionButton;

  /**
   * Kept as a plain View, so its lookup needs no cast and any view type under that id is accepted.
   */
  public final View dividerView;

  public final LinearLayout footerLayout;

  public final TextView footerText;

  /**
   * Wraps the view found under R.id.includedBar rather than being a view itself; go through its
   * own fields to reach the included children.
   */
  public final IncludedInBadgeBinding includedBar;

  public final LinearLayout bottomLayout;

  public final TextView bottomText;

  public final Button bottomButton;

  private ContentDetailBinding(LinearLayout rootView, LinearLayout headerLayout,
      TextView titleText, LinearLayout contentLayout, TextView subtitleText,
      TextView detailText, TextView priceText, Button actionButton, View dividerView,
      LinearLayout footerLayout, TextView footerText, IncludedInBadgeBinding includedBar,
      LinearLayout bottomLayout, TextView bottomText, Button bottomButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.includedBar = includedBar;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.bottomButton = bottomButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the root is added
    // afterwards, which throws if parent is null.
    View view = inflater.inflate(R.layout.content_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ContentDetailBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Several ids carry a content prefix (contentTitleText, contentSubtitleText,
      // contentPriceText), while the matching fields drop it.
      id = R.id.contentTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentSubtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.contentPriceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.includedBar;
      // Fetched as a plain View because the type of the included root is left to
      // IncludedInBadgeBinding.bind.
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Any exception the nested bind throws ends this method at once rather than breaking out
      // here, so bottomLayout, bottomText and bottomButton are then never looked up.
      IncludedInBadgeBinding binding_includedBar = IncludedInBadgeBinding.bind(includedBar);

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottomButton;
      Button bottomButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // Casting the root requires content_detail's top element to be a LinearLayout; this is the
      // last check after all fourteen lookups have passed.
      return new ContentDetailBinding((LinearLayout) rootView, headerLayout, titleText,
          contentLayout, subtitleText, detailText, priceText, actionButton, dividerView,
          footerLayout, footerText, binding_includedBar, bottomLayout, bottomText, bottomButton);
    }
    // Example: if footerText is absent, id was last set to R.id.footerText. The message names that
    // id, and includedBar onward go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
