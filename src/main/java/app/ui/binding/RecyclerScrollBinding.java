/*
 * Binds a scrolling layout whose NestedScrollView root holds an action button, a RecyclerView and
 * a text view. inflate builds the view tree from LayoutIds.recyclerScroll and passes it to bind.
 * bind finds the three children in order and either builds the binding or throws, naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class RecyclerScrollBinding {
  private final NestedScrollView rootView;

  public final Button actionButton;

  public final RecyclerView recyclerView;

  /**
   * Filled from the headerText id.
   */
  public final TextView emptyText;

  private RecyclerScrollBinding(NestedScrollView rootView, Button actionButton,
      RecyclerView recyclerView, TextView emptyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static RecyclerScrollBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the NestedScrollView itself that bind casts; parent
    // still supplies layout params.
    View root = inflater.inflate(LayoutIds.recyclerScroll, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerScrollBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIdsPrimary.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The list is looked up under the itemList id, not the recyclerView id used by other
      // bindings in this package.
      id = ResourceIdsPrimary.itemList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.headerText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new RecyclerScrollBinding((NestedScrollView) rootView, actionButton, recyclerView,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
