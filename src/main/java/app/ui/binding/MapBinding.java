/*
 * Gives typed access to the three text views and the map view of the map layout. bind is the only
 * way to get an instance, so the caller inflates the layout itself. bind checks each child in
 * order and throws with the resource name of the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import app.ids.ResourceIdsPrimary;

/** View binding for the map layout. */
public final class MapBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final TextView infoText;

  @NonNull public final TextView detailText;

  @NonNull public final MapView map;

  @NonNull public final TextView actionText;

  /** Constructs a binding. */
  private MapBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView infoText,
      @NonNull TextView detailText,
      @NonNull MapView map,
      @NonNull TextView actionText) {
    this.root = root;
    this.infoText = infoText;
    this.detailText = detailText;
    this.map = map;
    this.actionText = actionText;
  }

  /** Get the root view for this binding. */
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  /** Binds root view to a new binding. */
  public static MapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all lookups. Any null breaks out to the throw with id set to the
    // missing view, and getResourceName turns that int into a readable name for the message.
    missingId: {
  id = ResourceIdsPrimary.info_text;TextView infoText = ViewBindings.findChildViewById(rootView, id);if (infoText == null) {break missingId;
}

id = ResourceIdsPrimary.detail_text;TextView detailText = ViewBindings.findChildViewById(rootView, id);if (detailText == null) {break missingId;
}

id = ResourceIdsPrimary.map;MapView map = ViewBindings.findChildViewById(rootView, id);if (map == null) {break missingId;
}

id = ResourceIdsPrimary.action_text;TextView actionText = ViewBindings.findChildViewById(rootView, id);if (actionText == null) {break missingId;
}

// The root cast requires a ConstraintLayout root; any other root type throws ClassCastException
// even when all children were found.
return new MapBinding((ConstraintLayout) rootView, infoText, detailText, map, actionText);
    }

// Reached only when a required view is missing; id holds that view's id.
String missingId = rootView.getResources().getResourceName(id);throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
}
