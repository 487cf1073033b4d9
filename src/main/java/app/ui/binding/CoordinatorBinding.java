/*
 * Binds the coordinator layout, a CoordinatorLayout root with one FrameLayout for content, into a
 * typed binding. Either inflate overload builds the tree and calls bind. bind has only the single
 * contentFrame lookup, so it throws directly instead of using a labelled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import it.maserati.customerapp.R;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorBinding {
  private final CoordinatorLayout rootView;

  public final FrameLayout contentFrame;

  private CoordinatorBinding(CoordinatorLayout rootView,
      FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no layout params come from a parent and the root stays detached.
   */
  public static CoordinatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoordinatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoordinatorBinding bind(View rootView) {
    int id = R.id.contentFrame;
    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (contentFrame == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
    return new CoordinatorBinding((CoordinatorLayout) rootView, contentFrame);
  }
}
