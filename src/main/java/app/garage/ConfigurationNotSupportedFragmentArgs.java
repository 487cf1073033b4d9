/*
 * Holds the two navigation arguments of a destination, a vehicle and an integer serviceId, and
 * rebuilds them from a Bundle. The static fromBundle hands the bundle to the companion's
 * fromBundleArgs, which checks each key in a fixed order and throws on the first one that is
 * missing. equals, hashCode and toString make two instances with the same vehicle and serviceId
 * compare and print alike.
 */
package app.garage;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.Vehicle;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ConfigurationNotSupportedFragmentArgs implements NavArgs {
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Checks "vehicle" before "serviceId", so a bundle lacking both reports only the vehicle
         * error. A present but null vehicle passes, since the cast accepts null and there is no
         * null check; serviceId has no null form.
         */
        public final ConfigurationNotSupportedFragmentArgs fromBundleArgs(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader lets bundle.get resolve the app's Vehicle class when the
            // bundle has to unparcel its contents.
            bundle.setClassLoader(ConfigurationNotSupportedFragmentArgs.class.getClassLoader());
            if(bundle.containsKey("vehicle")) {
                // Vehicle is a fixed class, so this test gives the same answer on every call. The
                // UnsupportedOperationException below is reached only when Vehicle is neither
                // Parcelable nor Serializable.
                if(Parcelable.class.isAssignableFrom(Vehicle.class) || Serializable.class.isAssignableFrom(Vehicle.class)) {
                    Vehicle vehicle = (Vehicle)bundle.get("vehicle");
                    if(bundle.containsKey("serviceId")) {
                        // Presence was checked first, so getInt's fallback of 0 for a missing key
                        // is never what is returned here.
                        int serviceId = bundle.getInt("serviceId");
                        return new ConfigurationNotSupportedFragmentArgs(vehicle, serviceId);
                    }

                    throw new IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue");
                }

                throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        }
    }

    public static final Companion companion;
    private final int serviceId;
    private final Vehicle vehicle;

    static {
        companion = new Companion(null);
    }

    public ConfigurationNotSupportedFragmentArgs(Vehicle vehicle, int serviceId) {
        super();
        this.vehicle = vehicle;
        this.serviceId = serviceId;
    }

    public static final ConfigurationNotSupportedFragmentArgs fromBundle(Bundle bundle) {
        return ConfigurationNotSupportedFragmentArgs.companion.fromBundleArgs(bundle);
    }

    public final int getServiceId() {
        return this.serviceId;
    }

    public final Vehicle getVehicle() {
        return this.vehicle;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ConfigurationNotSupportedFragmentArgs)) {
            return false;
        }

        ConfigurationNotSupportedFragmentArgs args = (ConfigurationNotSupportedFragmentArgs) other;
        if(!Intrinsics.areEqual(this.vehicle, args.vehicle)) {
            return false;
        }

        if(this.serviceId != args.serviceId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Vehicle vehicle = this.vehicle;
        int vehicleHash;
        // A null vehicle hashes to 0, which matches equals: Intrinsics.areEqual treats two null
        // vehicles as equal.
        if(vehicle == null) {
            vehicleHash = 0;
        }
        else {
            vehicleHash = vehicle.hashCode();
        }

        // Computes serviceId + 31 * vehicleHash; for example, vehicleHash 2 and serviceId 5 give
        // 67.
        return Integer.hashCode(this.serviceId) + vehicleHash * 0x1F;
    }

    @Override
    public String toString() {
        return "ConfigurationNotSupportedFragmentArgs(vehicle=" + this.vehicle + ", serviceId=" + this.serviceId + ')';
    }
}
