package it.maserati.customerapp.ui.mainmenu.garage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.maserati.customerapp.repository.model.Vehicle;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the vehicle configuration. The vehicle may be null (a service booking
 * opened by its id alone), and bookingId is -1 when no booking is asked for.
 */
public final class MyConfigurationFragmentArgs implements NavArgs {
    private final Vehicle vehicle;
    private final int bookingId;

    public MyConfigurationFragmentArgs(Vehicle vehicle, int bookingId) {
        this.vehicle = vehicle;
        this.bookingId = bookingId;
    }

    public static final MyConfigurationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading, so the bundle can restore the app's own
        // model class.
        bundle.setClassLoader(MyConfigurationFragmentArgs.class.getClassLoader());
        Vehicle vehicle = null;
        if (bundle.containsKey("vehicle")) {
            if (!Parcelable.class.isAssignableFrom(Vehicle.class) && !Serializable.class.isAssignableFrom(Vehicle.class)) {
                throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            vehicle = (Vehicle) bundle.get("vehicle");
        }
        // getInt would give 0 for a missing key, so presence is checked to keep the -1 default.
        int bookingId = bundle.containsKey("bookingId") ? bundle.getInt("bookingId") : -1;
        return new MyConfigurationFragmentArgs(vehicle, bookingId);
    }

    public final Vehicle getVehicle() {
        return this.vehicle;
    }

    public final int getBookingId() {
        return this.bookingId;
    }
}
