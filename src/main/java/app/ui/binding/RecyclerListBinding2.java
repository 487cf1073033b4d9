/*
 * Binds a layout whose only required child is a RecyclerView inside a ConstraintLayout root.
 * inflate creates the tree from LayoutIds.recyclerList2 and delegates to bind. bind either returns
 * a binding holding both views or throws an exception naming the missing list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private RecyclerListBinding2(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It receives the view only when attachToParent
    // is true, and that case requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.recyclerList2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single lookup sets id first, so on failure the message names the list's resource.
   */
  public static @NonNull RecyclerListBinding2 bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIdsPrimary.listRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though the list was found.
      return new RecyclerListBinding2((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
