/*
 * Binds a layout with a ConstraintLayout root, a ViewPager2 and two texts. inflate builds it from
 * LayoutIds.pager and passes the root to bind. bind finds the pager, then the headline and title
 * texts, and either returns the binding or throws a NullPointerException naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class PagerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.pager = pager;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens through addView
    // and needs that parent to be non-null.
    View root = inflater.inflate(LayoutIds.pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The pager is looked up first, so if it and a text are both missing, the message names
      // viewPager.
      id = ResourceIdsPrimary.viewPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // subtitleText is filled from the headline id and titleText from the title id.
      id = ResourceIdsPrimary.headline;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new PagerBinding((ConstraintLayout) rootView, pager, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
