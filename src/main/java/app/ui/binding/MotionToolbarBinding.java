package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

/** View binding for the motion toolbar layout. */
public final class MotionToolbarBinding {
  /**
   * The layout's top element must be a MotionLayout, since bind casts the root to it.
   */
  @NonNull private final MotionLayout root;

  @NonNull public final RecyclerView list;

  @NonNull public final MaseratiToolbar toolbar;

  /** Constructs a binding. */
  private MotionToolbarBinding(
      @NonNull MotionLayout root,
      @NonNull RecyclerView list,
      @NonNull MaseratiToolbar toolbar) {
    this.root = root;
    this.list = list;
    this.toolbar = toolbar;
  }

  /** Get the root view for this binding. */
  @NonNull
  public MotionLayout getRoot() {
    return this.root;
  }

  /** Inflates a new binding using inflater. */
  public static MotionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /** Inflates and optionally attaches binding inflated from inflater. */
  public static MotionToolbarBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // attachToRoot stays false and root only supplies layout params. attach true with a null root
    // throws NullPointerException.
    View view = inflater.inflate(LayoutIds.motion_toolbar, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static MotionToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block on a null lookup throws NullPointerException naming the id held in id.
    // The list is checked before the toolbar.
    missingId: {
  // The list field is looked up by the content id.
  id = ResourceIdsPrimary.content;RecyclerView list = ViewBindings.findChildViewById(rootView, id);if (list == null) {break missingId;
}

id = ResourceIdsPrimary.toolbar;MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);if (toolbar == null) {break missingId;
}

// Throws ClassCastException if the root is not a MotionLayout.
return new MotionToolbarBinding((MotionLayout) rootView, list, toolbar);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
