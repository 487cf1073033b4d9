/*
 * Binds the scroll list layout under a LinearLayout root: two included sections wrapped in their
 * own bindings, plus a frame, a recycler list, a scroll view and a title. inflate and
 * inflateAndAttach both end in bind. bind resolves the children in a fixed order, header first,
 * and either builds the binding or throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

/** View binding for the scroll list layout. */
public final class ScrollListBinding {
  @NonNull private final LinearLayout root;

  /**
   * Nested bindings for the included header and footer; their children are reached through these
   * rather than through this class.
   */
  @NonNull public final IncludedHeaderBinding header;

  @NonNull public final ContentIncludeBinding footer;

  @NonNull public final FrameLayout frame;

  @NonNull public final RecyclerView list;

  @NonNull public final ScrollView scrollView;

  @NonNull public final TextView title;

  /** Constructs a binding. */
  private ScrollListBinding(
      @NonNull LinearLayout root,
      @NonNull IncludedHeaderBinding header,
      @NonNull ContentIncludeBinding footer,
      @NonNull FrameLayout frame,
      @NonNull RecyclerView list,
      @NonNull ScrollView scrollView,
      @NonNull TextView title) {
    this.root = root;
    this.header = header;
    this.footer = footer;
    this.frame = frame;
    this.list = list;
    this.scrollView = scrollView;
    this.title = title;
  }

  /** Get the root view for this binding. */
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  /** Inflates a new binding using inflater. */
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /** Inflates and optionally attaches binding inflated from inflater. */
  public static ScrollListBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // The parent only supplies layout params here. With attach true the view is added next, which
    // requires root to be non-null.
    View view = inflater.inflate(LayoutIds.scroll_list, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static ScrollListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
  // Header and footer are found as plain views and then bound by their own binding classes. Only
  // the absence of these two views themselves goes through this method's missing-id path.
  id = ResourceIdsPrimary.header;View header = ViewBindings.findChildViewById(rootView, id);if (header == null) {break missingId;
}IncludedHeaderBinding header_ = IncludedHeaderBinding.bind(header);

id = ResourceIdsPrimary.footer;View footer = ViewBindings.findChildViewById(rootView, id);if (footer == null) {break missingId;
}ContentIncludeBinding footer_ = ContentIncludeBinding.bind(footer);

// The frame is found under the container id, so the field name and the layout id differ.
id = ResourceIdsPrimary.container;FrameLayout frame = ViewBindings.findChildViewById(rootView, id);if (frame == null) {break missingId;
}

id = ResourceIdsPrimary.list;RecyclerView list = ViewBindings.findChildViewById(rootView, id);if (list == null) {break missingId;
}

id = ResourceIdsPrimary.scroll_view;ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);if (scrollView == null) {break missingId;
}

id = ResourceIdsPrimary.title;TextView title = ViewBindings.findChildViewById(rootView, id);if (title == null) {break missingId;
}

return new ScrollListBinding((LinearLayout) rootView, header_, footer_, frame, list, scrollView, title);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
