/*
 * Receives location results for MainActivity, stores the last fix in SessionStore as a
 * GeoLocation, and then unregisters itself from the client that requested the updates.
 */
package it.maserati.customerapp.ui.mainmenu.home;

import android.location.Location;

import app.repository.model.GeoLocation;
import app.repository.model.SessionStore;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackHandler extends LocationCallback {
    final FusedLocationProviderClient client;

    LocationCallbackHandler(FusedLocationProviderClient client) {
        this.client = client;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // getLastLocation may be null; then nothing is stored, but the callback still unregisters
        // below.
        Location location = locationResult.getLastLocation();
        if (location != null) {
            SessionStore.instance.setLocation(new GeoLocation(location.getLatitude(), location.getLongitude()));
        }

        // a single fix is enough
        this.client.removeLocationUpdates(this);
    }
}
