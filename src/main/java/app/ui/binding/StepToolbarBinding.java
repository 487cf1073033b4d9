/*
 * Binds the step_toolbar layout, a LinearLayout root holding a StepIndicator and a toolbar, into
 * typed fields. Both inflate overloads build the tree and call bind. bind finds the indicator
 * first and the toolbar second, and throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import it.maserati.customerapp.R;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import it.maserati.customerapp.ui.customview.StepIndicator;
import androidx.viewbinding.ViewBindings;

public final class StepToolbarBinding {
  private final LinearLayout rootView;

  public final StepIndicator stepIndicator;

  public final MaseratiToolbar toolbar;

  private StepToolbarBinding(LinearLayout rootView,
      StepIndicator stepIndicator, MaseratiToolbar toolbar) {
    this.rootView = rootView;
    this.stepIndicator = stepIndicator;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent layout params and stays detached.
   */
  public static StepToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StepToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StepToolbarBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stepIndicator;
      StepIndicator stepIndicator = (StepIndicator) ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      // Reached only when stepIndicator was found; an absent indicator stops bind before the
      // toolbar is checked.
      id = R.id.toolbar;
      MaseratiToolbar toolbar = (MaseratiToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new StepToolbarBinding((LinearLayout) rootView, stepIndicator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
