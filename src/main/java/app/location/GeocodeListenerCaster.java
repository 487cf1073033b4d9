package app.location;

import android.location.Geocoder;

public final class GeocodeListenerCaster {
    // Casts an untyped listener to the Geocoder callback type.
    public static Geocoder.GeocodeListener asGeocodeListener(Object listener) {
        // A null argument passes through as null; any other non-listener object throws
        // ClassCastException.
        return (Geocoder.GeocodeListener) listener;
    }
}
