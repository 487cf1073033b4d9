/*
 * Holds typed references to the views of one inflated detail screen layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from
 * LayoutIds.detailScreen3 and hand it to bind. bind finds each required child by id in a fixed
 * order and wraps two header sections in nested ToolbarHeaderBinding objects. It calls the
 * constructor only when every lookup has succeeded. All fields are final and set once, so a
 * binding always describes a single view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

import it.maserati.customerapp.ui.customview.LineAnimation;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class DetailScreenBinding3 {
  /**
   * Top-level view of the inflated tree; bind passes this same ConstraintLayout to bottomLayout as
   * well, and getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final ImageView headerImage;

  public final ImageView logoImage;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final View dividerView;

  public final TextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final LineAnimation lineAnimation;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * object that getRoot returns.
   */
  public final ConstraintLayout bottomLayout;

  public final NestedScrollView scrollView;

  public final TextView captionText;

  public final Space spacer;

  public final MaseratiToolbar toolbar;

  /**
   * Nested binding over the child found under the firstSection id, giving typed access to that
   * section's own views.
   */
  public final ToolbarHeaderBinding firstSection;

  public final ToolbarHeaderBinding secondSection;

  public final TextView footerText;

  public final RecyclerView listView;

  public final Space bottomSpacer;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private DetailScreenBinding3(ConstraintLayout rootView, ImageView headerImage,
      ImageView logoImage, TextView titleText, RecyclerView recyclerView, View dividerView,
      TextView subtitleText, ConstraintLayout contentLayout, LineAnimation lineAnimation,
      ConstraintLayout bottomLayout, NestedScrollView scrollView, TextView captionText, Space spacer,
      MaseratiToolbar toolbar, ToolbarHeaderBinding firstSection,
      ToolbarHeaderBinding secondSection, TextView footerText, RecyclerView listView,
      Space bottomSpacer) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.lineAnimation = lineAnimation;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.captionText = captionText;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.footerText = footerText;
    this.listView = listView;
    this.bottomSpacer = bottomSpacer;
  }

  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static @NonNull DetailScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DetailScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but not attach the view. The returned view is therefore the layout's own root, never the
    // parent, and that root is what bind receives.
    View root = inflater.inflate(LayoutIds.detailScreen3, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order and throws on the first one that is
   * absent. rootView must be the ConstraintLayout root of this layout, or the cast below fails.
   */
  public static @NonNull DetailScreenBinding3 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIdsPrimary.headerImage;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id; that null triggers the break.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.headerLogoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.headerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.headerRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.headerSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.lineAnimation;
      LineAnimation lineAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lineAnimation == null) {
        break missingId;
      }

      // The root itself is cast to serve as bottomLayout rather than looked up. A root of another
      // type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = ResourceIdsPrimary.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.firstSection;
      View firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      // Delegates to the nested binding, which checks the section's own children; anything it
      // throws is not caught here.
      ToolbarHeaderBinding _firstSection = ToolbarHeaderBinding.bind(firstSection);

      id = ResourceIdsPrimary.secondSection;
      View secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      ToolbarHeaderBinding _secondSection = ToolbarHeaderBinding.bind(secondSection);

      id = ResourceIdsPrimary.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footerList;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bottomSpacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as bottomLayout, so both fields refer to the
      // same view.
      return new DetailScreenBinding3(bottomLayout, headerImage, logoImage, titleText, recyclerView, dividerView, subtitleText, contentLayout, lineAnimation, bottomLayout, scrollView, captionText, spacer, toolbar, _firstSection, _secondSection, footerText, listView, bottomSpacer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view yields this exception and no partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
