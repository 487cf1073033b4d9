/*
 * Binds a multi-step screen: a ConstraintLayout root with confirm and cancel buttons, a content
 * layout, an included header wrapped in RootLinearBinding, a FragmentContainerView, a motion
 * layout, a scroll view, a step indicator, a title text and a toolbar. Both inflate overloads
 * inflate LayoutIds.stepScreen without letting the inflater attach it. They then optionally add it
 * to parent and call bind. bind checks ten ids in order, delegates the header to
 * RootLinearBinding.bind, and throws a NullPointerException naming the first id not found.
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
import androidx.fragment.app.FragmentContainerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import it.maserati.customerapp.ui.customview.StepIndicator;

public final class StepScreenBinding {
  private final ConstraintLayout rootView;

  public final Button confirmButton;

  public final LinearLayout contentLayout;

  /**
   * Nested binding for the included header, built from the view with the header id.
   */
  public final RootLinearBinding headerBinding;

  /**
   * Found under the container id; this class only exposes it, and nothing here adds fragments to
   * it.
   */
  public final FragmentContainerView fragmentContainer;

  public final MotionLayout motionLayout;

  public final NestedScrollView scrollView;

  public final Button cancelButton;

  public final StepIndicator stepIndicator;

  public final TextView titleText;

  public final MaseratiToolbar toolbar;

  private StepScreenBinding(ConstraintLayout rootView, Button confirmButton,
      LinearLayout contentLayout, RootLinearBinding headerBinding,
      FragmentContainerView fragmentContainer, MotionLayout motionLayout,
      NestedScrollView scrollView, Button cancelButton,
      StepIndicator stepIndicator, TextView titleText,
      MaseratiToolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.fragmentContainer = fragmentContainer;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.cancelButton = cancelButton;
    this.stepIndicator = stepIndicator;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the attaching branch is never taken and the root carries no
   * layout params from a parent.
   */
  public static StepScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StepScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate always gets false for attachToRoot, so the View it returns is the ConstraintLayout
    // root that bind casts.
    View root = inflater.inflate(LayoutIds.stepScreen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static StepScreenBinding bind(View rootView) {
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
      // Checked for null before delegating, so a missing include is reported under the header id
      // rather than failing inside RootLinearBinding.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs before the remaining seven lookups; any exception it throws leaves this method
      // unchanged.
      RootLinearBinding headerBinding = RootLinearBinding.bind(headerView);

      id = ResourceIdsPrimary.container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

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

      id = ResourceIdsPrimary.stepIndicator;
      StepIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      // titleText comes from the headerText id.
      id = ResourceIdsPrimary.headerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type appears as ClassCastException only after all
      // ten ids were found.
      return new StepScreenBinding((ConstraintLayout) rootView, confirmButton, contentLayout,
          headerBinding, fragmentContainer, motionLayout, scrollView, cancelButton, stepIndicator,
          titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
