/*
 * Binds the service_times layout, a ConstraintLayout root around one ServiceTimesWidget, into a
 * typed binding. inflate builds the tree and calls bind. bind has a single lookup and throws
 * straight away when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.maserati.customerapp.R;
import it.maserati.customerapp.ui.customview.ServiceTimesWidget;
import androidx.viewbinding.ViewBindings;

public final class ServiceTimesBinding {
  private final ConstraintLayout rootView;

  public final ServiceTimesWidget serviceTimesWidget;

  private ServiceTimesBinding(ConstraintLayout rootView,
      ServiceTimesWidget serviceTimesWidget) {
    this.rootView = rootView;
    this.serviceTimesWidget = serviceTimesWidget;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ServiceTimesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the root is attached only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.service_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceTimesBinding bind(View rootView) {
    int id = R.id.serviceTimesWidget;
    ServiceTimesWidget serviceTimesWidget =
        (ServiceTimesWidget) ViewBindings.findChildViewById(rootView, id);
    if (serviceTimesWidget == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws.
    return new ServiceTimesBinding((ConstraintLayout) rootView, serviceTimesWidget);
  }
}
