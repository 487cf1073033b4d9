/*
 * Binds the panorama layout's image, panorama view and overlay, and exposes the root again as
 * contentLayout. inflate uses the given parent only for layout params and adds the view to it only
 * when attach is true, then calls bind. bind looks up the children in order and throws, naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

/** View binding for the panorama layout. */
public final class PanoramaBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final ImageView image;

  @NonNull public final VrPanoramaView panorama;

  /**
   * Same ConstraintLayout as the private root field, since bind takes both from the cast root
   * view.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final View overlay;

  /** Constructs a binding. */
  private PanoramaBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView image,
      @NonNull VrPanoramaView panorama,
      @NonNull ConstraintLayout contentLayout,
      @NonNull View overlay) {
    this.root = root;
    this.image = image;
    this.panorama = panorama;
    this.contentLayout = contentLayout;
    this.overlay = overlay;
  }

  /** Inflates a new binding using inflater. */
  public static PanoramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    View view = inflater.inflate(LayoutIds.panorama, root, false);
    if(attach) {
      // Reached only with attach true, and root must then be non-null.
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static PanoramaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
  id = ResourceIdsPrimary.image;ImageView image = ViewBindings.findChildViewById(rootView, id);if (image == null) {break missingId;
}

id = ResourceIdsPrimary.panorama;VrPanoramaView panorama = ViewBindings.findChildViewById(rootView, id);if (panorama == null) {break missingId;
}

// The root is cast before the overlay lookup, so a root that is not a ConstraintLayout raises
// ClassCastException even if the overlay is missing.
ConstraintLayout contentLayout = (ConstraintLayout) rootView;id = ResourceIdsPrimary.overlay;View overlay = ViewBindings.findChildViewById(rootView, id);if (overlay == null) {break missingId;
}

return new PanoramaBinding((ConstraintLayout) rootView, image, panorama, contentLayout, overlay);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
