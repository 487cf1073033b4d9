/*
 * Gives typed access to a list screen laid out in a ConstraintLayout: buttons, title texts, a
 * motion layout, a scroll view, a toolbar, a RecyclerView and two included sub-layouts, each
 * wrapped in its own binding class. Callers either use an inflate overload, each of which ends in
 * bind, or call bind on a view they already hold. bind checks eleven ids in a fixed order and
 * throws on the first one that is absent, naming it. The included layouts are bound by passing the
 * found child views to EmptyContainerBinding.bind and InfoRowBinding2.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

public final class ListScreenBinding3 {
  private final ConstraintLayout rootView;

  public final Button confirmButton;

  public final LinearLayout contentLayout;

  /**
   * Binding of the included header layout, created from the view found under the header id.
   */
  public final EmptyContainerBinding headerBinding;

  public final TextView titleText;

  public final MotionLayout motionLayout;

  /**
   * Binding of the included footer layout, created from the view found under the footer id.
   */
  public final InfoRowBinding2 footerBinding;

  public final NestedScrollView scrollView;

  public final Button cancelButton;

  public final TextView subtitleText;

  public final MaseratiToolbar toolbar;

  public final RecyclerView recyclerView;

  private ListScreenBinding3(ConstraintLayout rootView, Button confirmButton,
      LinearLayout contentLayout, EmptyContainerBinding headerBinding,
      TextView titleText, MotionLayout motionLayout,
      InfoRowBinding2 footerBinding, NestedScrollView scrollView,
      Button cancelButton, TextView subtitleText,
      MaseratiToolbar toolbar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.motionLayout = motionLayout;
    this.footerBinding = footerBinding;
    this.scrollView = scrollView;
    this.cancelButton = cancelButton;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a parent and the
   * caller must place it.
   */
  public static ListScreenBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListScreenBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root itself; attaching
    // through the inflater would return parent instead and break the cast in bind.
    View root = inflater.inflate(LayoutIds.listScreen3, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListScreenBinding3 bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIdsPrimary.primaryAction;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header;
      // Looked up as a plain View because only its nested binding is kept; the null check runs
      // before delegating, so a missing include is reported under the header id.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, before the
      // remaining ids are checked.
      EmptyContainerBinding headerBinding = EmptyContainerBinding.bind(headerView);

      id = ResourceIdsPrimary.screenTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footer;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // As with the header, this runs before scrollView and the later ids are looked up, so a
      // fault inside the footer layout surfaces first.
      InfoRowBinding2 footerBinding = InfoRowBinding2.bind(footerView);

      id = ResourceIdsPrimary.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The subtitle is bound from the headerText id, which differs from the screenTitle id used
      // for titleText.
      id = ResourceIdsPrimary.headerText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast only once all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ListScreenBinding3((ConstraintLayout) rootView, confirmButton, contentLayout,
          headerBinding, titleText, motionLayout, footerBinding, scrollView, cancelButton,
          subtitleText, toolbar, recyclerView);
    }
    // Reached only through a break, when id still holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
