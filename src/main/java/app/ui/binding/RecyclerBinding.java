package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

/** View binding for the recycler layout. */
public final class RecyclerBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final RecyclerView list;

  @NonNull public final TextView emptyText;

  /** Constructs a binding. */
  private RecyclerBinding(
      @NonNull LinearLayout root,
      @NonNull RecyclerView list,
      @NonNull TextView emptyText) {
    this.root = root;
    this.list = list;
    this.emptyText = emptyText;
  }

  /** Get the root view for this binding. */
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  /** Inflates a new binding using inflater. */
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /** Inflates and optionally attaches binding inflated from inflater. */
  public static RecyclerBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // attachToRoot stays false and root only supplies layout params. attach true with a null root
    // throws NullPointerException.
    View view = inflater.inflate(LayoutIds.recycler, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static RecyclerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block, and NullPointerException names that id. The
    // recycler is checked before title.
    missingId: {
  // The list field is looked up by the recycler id.
  id = ResourceIdsPrimary.recycler;RecyclerView list = ViewBindings.findChildViewById(rootView, id);if (list == null) {break missingId;
}

// emptyText is looked up by the title id. Renaming that id in the layout makes bind throw.
id = ResourceIdsPrimary.title;TextView emptyText = ViewBindings.findChildViewById(rootView, id);if (emptyText == null) {break missingId;
}

// Throws ClassCastException if the top element is not a LinearLayout.
return new RecyclerBinding((LinearLayout) rootView, list, emptyText);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
