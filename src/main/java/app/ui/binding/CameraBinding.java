/*
 * Binds the camera layout's views, including a nested binding for an included bar, into one
 * immutable object. inflate forwards to inflateAndAttach with no parent, which inflates the
 * layout, optionally adds the view to the given parent and passes it to bind. bind resolves the
 * children in a fixed order and throws a NullPointerException carrying the resource name of the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

/** View binding for the camera layout. */
public final class CameraBinding {
  @NonNull private final ConstraintLayout root;

  /**
   * Nested binding built from the included bar view, so the bar's own children are reached through
   * it rather than through this class.
   */
  @NonNull public final EmptyLinearBinding includedBar;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView imageView;

  @NonNull public final PreviewView cameraPreview;

  @NonNull public final View overlay;

  @NonNull public final MaseratiToolbar toolbar;

  /** Constructs a binding. */
  private CameraBinding(
      @NonNull ConstraintLayout root,
      @NonNull EmptyLinearBinding includedBar,
      @NonNull TextView titleText,
      @NonNull ImageView imageView,
      @NonNull PreviewView cameraPreview,
      @NonNull View overlay,
      @NonNull MaseratiToolbar toolbar) {
    this.root = root;
    this.includedBar = includedBar;
    this.titleText = titleText;
    this.imageView = imageView;
    this.cameraPreview = cameraPreview;
    this.overlay = overlay;
    this.toolbar = toolbar;
  }

  /** Get the root view for this binding. */
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  /** Inflates a new binding using inflater. */
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /** Inflates and optionally attaches binding inflated from inflater. */
  public static CameraBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // Inflating against root gives layout params from it without attaching. Attaching is done
    // explicitly next, which requires a non-null root when attach is true.
    View view = inflater.inflate(LayoutIds.camera, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static CameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
  // The bar is first found as a plain View, then wrapped by EmptyLinearBinding.bind. Only the
  // lookup of the bar view itself reports through this method's missing-id path.
  id = ResourceIdsPrimary.included_bar;View bar = ViewBindings.findChildViewById(rootView, id);if (bar == null) {break missingId;
}EmptyLinearBinding bar_ = EmptyLinearBinding.bind(bar);

id = ResourceIdsPrimary.title_text;TextView titleText = ViewBindings.findChildViewById(rootView, id);if (titleText == null) {break missingId;
}

id = ResourceIdsPrimary.image_view;ImageView imageView = ViewBindings.findChildViewById(rootView, id);if (imageView == null) {break missingId;
}

id = ResourceIdsPrimary.camera_preview;PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);if (cameraPreview == null) {break missingId;
}

id = ResourceIdsPrimary.preview_overlay;View overlay = ViewBindings.findChildViewById(rootView, id);if (overlay == null) {break missingId;
}

// The toolbar id is resolved only under this rootView, so the same id used in other layouts does
// not clash.
id = ResourceIdsPrimary.toolbar;MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);if (toolbar == null) {break missingId;
}

return new CameraBinding((ConstraintLayout) rootView, bar_, titleText, imageView, cameraPreview, overlay, toolbar);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
