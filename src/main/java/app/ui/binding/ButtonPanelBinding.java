/*
 * Holds typed references to the views of the button panel layout so callers avoid repeated
 * lookups. inflate delegates to inflateAndAttach, which inflates the layout and hands the result
 * to bind; bind can also be called directly on a view that is already inflated. bind looks up each
 * required child by id in a fixed order. It then either builds the immutable binding or throws,
 * naming the first id that was not found. The frame and buttonFrame fields end up holding the same
 * FrameLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

/** View binding for the button panel layout. */
public final class ButtonPanelBinding {
  @NonNull private final FrameLayout frame;

  @NonNull public final TextView title;

  @NonNull public final Button primaryButton;

  /**
   * Same object as frame, because bind fills both from the cast root view, so changes made through
   * one show through the other.
   */
  @NonNull public final FrameLayout buttonFrame;

  @NonNull public final LinearLayout buttonRow;

  @NonNull public final TextView subtitle;

  @NonNull public final Button secondaryButton;

  @NonNull public final MaseratiToolbar toolbar;

  @NonNull public final ImageView image;

  @NonNull public final TextView footerText;

  /** Constructs a binding. */
  private ButtonPanelBinding(
      @NonNull FrameLayout frame,
      @NonNull TextView title,
      @NonNull Button primaryButton,
      @NonNull FrameLayout buttonFrame,
      @NonNull LinearLayout buttonRow,
      @NonNull TextView subtitle,
      @NonNull Button secondaryButton,
      @NonNull MaseratiToolbar toolbar,
      @NonNull ImageView image,
      @NonNull TextView footerText) {
    this.frame = frame;
    this.title = title;
    this.primaryButton = primaryButton;
    this.buttonFrame = buttonFrame;
    this.buttonRow = buttonRow;
    this.subtitle = subtitle;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.image = image;
    this.footerText = footerText;
  }

  /** Get the root view for this binding. */
  @NonNull
  public FrameLayout getRoot() {
    return this.frame;
  }

  /** Inflates a new binding using inflater. */
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /** Inflates and optionally attaches binding inflated from inflater. */
  public static ButtonPanelBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // Passing root as the parent lets the inflater build layout params for it. attachToRoot is
    // false, so the view is added only below and only when attach is true; attach true with a null
    // root fails at addView.
    View view = inflater.inflate(LayoutIds.button_panel, root, false);
    if(attach) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds root view to a new binding. */
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id holding the missing
    // view's id for the error after the block. When several views are missing, the earliest in
    // this order is the one reported.
    missingId: {
  id = ResourceIdsPrimary.heading;TextView title = ViewBindings.findChildViewById(rootView, id);if (title == null) {break missingId;
}

id = ResourceIdsPrimary.primary_button;Button primaryButton = ViewBindings.findChildViewById(rootView, id);if (primaryButton == null) {break missingId;
}

// findChildViewById searches only the root's descendants, so the root itself is taken by cast. A
// root that is not a FrameLayout throws ClassCastException here rather than the missing-view
// error.
FrameLayout buttonFrame = (FrameLayout) rootView;id = ResourceIdsPrimary.button_row;LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);if (buttonRow == null) {break missingId;
}

id = ResourceIdsPrimary.subtitle;TextView subtitle = ViewBindings.findChildViewById(rootView, id);if (subtitle == null) {break missingId;
}

id = ResourceIdsPrimary.secondary_button;Button secondaryButton = ViewBindings.findChildViewById(rootView, id);if (secondaryButton == null) {break missingId;
}

id = ResourceIdsPrimary.toolbar;MaseratiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);if (toolbar == null) {break missingId;
}

id = ResourceIdsPrimary.panel_image;ImageView image = ViewBindings.findChildViewById(rootView, id);if (image == null) {break missingId;
}

id = ResourceIdsPrimary.footer_text;TextView footerText = ViewBindings.findChildViewById(rootView, id);if (footerText == null) {break missingId;
}

return new ButtonPanelBinding((FrameLayout) rootView, title, primaryButton, buttonFrame, buttonRow, subtitle, secondaryButton, toolbar, image, footerText);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
