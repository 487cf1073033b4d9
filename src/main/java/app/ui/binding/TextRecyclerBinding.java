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

/** View binding for the text recycler layout. */
public final class TextRecyclerBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final RecyclerView list;

  @NonNull public final TextView titleText;

  /** Constructs a binding. */
  private TextRecyclerBinding(
      @NonNull LinearLayout root,
      @NonNull TextView titleText,
      @NonNull RecyclerView list) {
    // The constructor takes titleText before list, the reverse of the field order. bind passes
    // arguments in that constructor order.
    this.root = root;
    this.list = list;
    this.titleText = titleText;
  }

  /** Get the root view for this binding. */
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  /** Inflates a new binding using inflater. */
  public static TextRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /** Inflates and optionally attaches binding inflated from inflater. */
  public static TextRecyclerBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // attachToRoot stays false and root only supplies layout params. attach true with a null root
    // throws NullPointerException.
    View view = inflater.inflate(LayoutIds.text_recycler, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static TextRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
  // titleText is looked up by the title id and checked first. If both views are absent, only title
  // is reported.
  id = ResourceIdsPrimary.title;TextView titleText = ViewBindings.findChildViewById(rootView, id);if (titleText == null) {break missingId;
}

// The list field is looked up by the text_list id.
id = ResourceIdsPrimary.text_list;RecyclerView list = ViewBindings.findChildViewById(rootView, id);if (list == null) {break missingId;
}

// Throws ClassCastException if the root is not a LinearLayout.
return new TextRecyclerBinding((LinearLayout) rootView, titleText, list);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
