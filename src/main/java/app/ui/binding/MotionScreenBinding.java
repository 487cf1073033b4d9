/*
 * Binds the motion_screen layout into typed fields. The layout is a MotionLayout root with a
 * toolbar, texts, a list container, a nested scroll view and two included cards wrapped in
 * CardItemBinding3. inflate builds the tree, and bind resolves each id in a fixed order, binding
 * each include as soon as it is found and throwing with the name of the first missing id. The root
 * itself fills two fields, rootView and motionLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;

import it.maserati.customerapp.R;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import androidx.viewbinding.ViewBindings;

public final class MotionScreenBinding {
  private final MotionLayout rootView;

  public final TextView countText;

  /**
   * A nested binding for the view under R.id.headerBinding rather than a view; footerBinding below
   * works the same way.
   */
  public final CardItemBinding3 headerBinding;

  public final LinearLayout listLayout;

  public final TextView priceText;

  public final TextView emptyText;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  public final MotionLayout motionLayout;

  public final NestedScrollView scrollView;

  public final CardItemBinding3 footerBinding;

  public final TextView titleText;

  public final MaseratiToolbar toolbar;

  private MotionScreenBinding(MotionLayout rootView, TextView countText,
      CardItemBinding3 headerBinding, LinearLayout listLayout, TextView priceText,
      TextView emptyText, MotionLayout motionLayout, NestedScrollView scrollView,
      CardItemBinding3 footerBinding, TextView titleText, MaseratiToolbar toolbar) {
    this.rootView = rootView;
    this.countText = countText;
    this.headerBinding = headerBinding;
    this.listLayout = listLayout;
    this.priceText = priceText;
    this.emptyText = emptyText;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.footerBinding = footerBinding;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no parent layout params and no attachment.
   */
  public static MotionScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MotionScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.motion_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MotionScreenBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.headerBinding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header include is bound before listLayout is looked up, so an exception from
      // CardItemBinding3.bind surfaces before any later id is checked.
      CardItemBinding3 binding_headerBinding = CardItemBinding3.bind(headerBinding);

      id = R.id.listLayout;
      LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast happens mid-sequence. A root that is not a MotionLayout throws
      // ClassCastException only after countText through emptyText and the header were found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.footerBinding;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      CardItemBinding3 binding_footerBinding = CardItemBinding3.bind(footerBinding);

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MotionScreenBinding(motionLayout, countText, binding_headerBinding, listLayout,
          priceText, emptyText, motionLayout, scrollView, binding_footerBinding, titleText,
          toolbar);
    }
    // Example: with only titleText absent, all earlier lookups and both includes succeed, id ends
    // as R.id.titleText, and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
