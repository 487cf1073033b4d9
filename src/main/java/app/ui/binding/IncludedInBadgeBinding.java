/*
 * Binds a location bar that is already inflated to typed fields. bind finds the title, the map
 * view and the map label by id and returns them with the root, or throws naming the first one it
 * could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import it.maserati.customerapp.R;

/** Binds the location bar of an event: title, map and its label (an included layout: bind only). */
public final class IncludedInBadgeBinding {
    private final LinearLayout rootView;

    public final TextView title;

    /**
     * The binding holds only this reference and calls none of the map view's lifecycle methods.
     * The Maps library expects those calls to be forwarded by the hosting screen.
     */
    public final MapView mapView;

    public final TextView mapLabel;

    private IncludedInBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull MapView mapView, @NonNull TextView mapLabel) {
        this.rootView = rootView;
        this.title = title;
        this.mapView = mapView;
        this.mapLabel = mapLabel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedInBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.includedInBadgeTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.includedInBadgeMapView;
            // The map view is matched by id alone. If that id belongs to a view of another class,
            // the cast of the generic result throws ClassCastException instead of reaching the
            // missing-id message.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.includedInBadgeMapLabel;
            TextView mapLabel = ViewBindings.findChildViewById(rootView, id);
            if (mapLabel == null) {
                break missingId;
            }
            return new IncludedInBadgeBinding((LinearLayout) rootView, title, mapView, mapLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
