/*
 * Reads and holds the arguments passed to the vehicle info destination. fromBundle checks the
 * bundle in a fixed order: key present, Vehicle storable in a bundle, value non-null. It throws on
 * the first check that fails, and the constructor also rejects null from direct callers, so every
 * instance holds a vehicle.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.maserati.customerapp.repository.model.Vehicle;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the vehicle info step: one required, non-null vehicle.
 */
public final class VehicleInfoFragmentArgs implements NavArgs {
    private final Vehicle vehicle;

    public VehicleInfoFragmentArgs(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        this.vehicle = vehicle;
    }

    public static final VehicleInfoFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before get so the bundle can restore the app's own Vehicle
        // class.
        bundle.setClassLoader(VehicleInfoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("vehicle")) {
            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Vehicle.class) && !Serializable.class.isAssignableFrom(Vehicle.class)) {
            throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key present with a null value passes the first check and is rejected only here.
        Vehicle vehicle = (Vehicle) bundle.get("vehicle");
        if (vehicle == null) {
            throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
        }
        return new VehicleInfoFragmentArgs(vehicle);
    }

    public final Vehicle getVehicle() {
        return this.vehicle;
    }
}
