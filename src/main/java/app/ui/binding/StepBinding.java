/*
 * Binds the step layout's button, fragment container, motion layout, scroll view, step indicator
 * and toolbar beneath a ConstraintLayout root. inflate delegates to inflateAndAttach with no
 * parent, which inflates the layout, optionally adds the view to the parent and calls bind. bind
 * looks up the six children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. Otherwise it builds the binding with every field
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import it.maserati.customerapp.ui.customview.StepIndicator;

/** View binding for the step layout. */
public final class StepBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final Button button;

  @NonNull public final FragmentContainerView fragmentContainer;

  @NonNull public final MotionLayout motionLayout;

  /**
   * Bound from the view with id content, so the field name and the layout id differ.
   */
  @NonNull public final NestedScrollView scrollView;

  @NonNull public final StepIndicator stepIndicator;

  @NonNull public final MaseratiToolbar toolbar;

  /** Constructs a binding. */
  private StepBinding(
      @NonNull ConstraintLayout root,
      @NonNull Button button,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull MotionLayout motionLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull StepIndicator stepIndicator,
      @NonNull MaseratiToolbar toolbar) {
    this.root = root;
    this.button = button;
    this.fragmentContainer = fragmentContainer;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.stepIndicator = stepIndicator;
    this.toolbar = toolbar;
  }

  /** Get the root view for this binding. */
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  /** Inflates a new binding using inflater. */
  public static StepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /** Inflates and optionally attaches binding inflated from inflater. */
  public static StepBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // attachToRoot is false, so only layout params come from root. Attaching happens explicitly
    // when attach is true, and root must then not be null.
    View view = inflater.inflate(LayoutIds.step, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static StepBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found. For example, if the step indicator is absent, the message carries the resource name
    // for step_indicator.
    missingId: {
  id = ResourceIdsPrimary.button;Button button = ViewBindings.findChildViewById(rootView, id);if (button == null) {break missingId;
}

id = ResourceIdsPrimary.fragment_container;FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);if (fragmentContainer == null) {break missingId;
}

id = ResourceIdsPrimary.motion_layout;MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);if (motionLayout == null) {break missingId;
}

id = ResourceIdsPrimary.content;NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);if (scrollView == null) {break missingId;
}

id = ResourceIdsPrimary.step_indicator;StepIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);if (stepIndicator == null) {break missingId;
}

id = ResourceIdsPrimary.toolbar;MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);if (toolbar == null) {break missingId;
}

// The root cast comes after all lookups, so a missing child is reported before a wrong root type
// could raise ClassCastException.
return new StepBinding((ConstraintLayout) rootView, button, fragmentContainer, motionLayout, scrollView, stepIndicator, toolbar);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
