/*
 * Carries two non-null navigation arguments, a vehicle and its contents status, and rebuilds them
 * from a Bundle. fromBundle hands the bundle to the companion's fromBundleArgs, which checks each
 * key's presence, type and nullness in turn and throws on the first failure. The constructor
 * repeats the null checks, so every instance holds two non-null values, and hashCode depends on
 * that.
 */
package app.garage;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.ContentsStatus;
import it.maserati.customerapp.repository.model.Vehicle;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ProductTrackerFragmentArgs implements NavArgs {
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Runs its checks in a fixed order: vehicle presence, Vehicle type and vehicle non-null,
         * then the same three for contentStatus. A bundle with a null vehicle therefore fails
         * before contentStatus is looked at.
         */
        public final ProductTrackerFragmentArgs fromBundleArgs(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader lets bundle.get resolve the app's model classes when
            // unparcelling.
            bundle.setClassLoader(ProductTrackerFragmentArgs.class.getClassLoader());
            if(bundle.containsKey("vehicle")) {
                if(Parcelable.class.isAssignableFrom(Vehicle.class) || Serializable.class.isAssignableFrom(Vehicle.class)) {
                    Vehicle vehicle = (Vehicle)bundle.get("vehicle");
                    // A key that is present but holds null is rejected with
                    // IllegalArgumentException, unlike in ConfigurationNotSupportedFragmentArgs.
                    if(vehicle == null) {
                        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
                    }

                    if(bundle.containsKey("contentStatus")) {
                        if(Parcelable.class.isAssignableFrom(ContentsStatus.class) || Serializable.class.isAssignableFrom(ContentsStatus.class)) {
                            ContentsStatus contentsStatus = (ContentsStatus)bundle.get("contentStatus");
                            if(contentsStatus == null) {
                                throw new IllegalArgumentException("Argument \"contentStatus\" is marked as non-null but was passed a null value.");
                            }

                            return new ProductTrackerFragmentArgs(vehicle, contentsStatus);
                        }

                        throw new UnsupportedOperationException(ContentsStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    throw new IllegalArgumentException("Required argument \"contentStatus\" is missing and does not have an android:defaultValue");
                }

                throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        }
    }

    public static final Companion companion;
    private final ContentsStatus contentStatus;
    private final Vehicle vehicle;

    static {
        companion = new Companion(null);
    }

    /**
     * Intrinsics.checkNotNullParameter throws on null, so building an instance directly follows
     * the same non-null rule as fromBundleArgs.
     */
    public ProductTrackerFragmentArgs(Vehicle vehicle, ContentsStatus contentsStatus) {
        super();
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(contentsStatus, "contentStatus");
        this.vehicle = vehicle;
        this.contentStatus = contentsStatus;
    }

    public static final ProductTrackerFragmentArgs fromBundle(Bundle bundle) {
        return ProductTrackerFragmentArgs.companion.fromBundleArgs(bundle);
    }

    public final ContentsStatus getContentStatus() {
        return this.contentStatus;
    }

    public final Vehicle getVehicle() {
        return this.vehicle;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ProductTrackerFragmentArgs)) {
            return false;
        }

        ProductTrackerFragmentArgs args = (ProductTrackerFragmentArgs) other;
        if(!Intrinsics.areEqual(this.vehicle, args.vehicle)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.contentStatus, args.contentStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Neither field can be null, so no null branches are needed. The result is
        // contentStatusHash + 31 * vehicleHash; for example, 7 and 3 give 100.
        return this.contentStatus.hashCode() + this.vehicle.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "ProductTrackerFragmentArgs(vehicle=" + this.vehicle + ", contentStatus=" + this.contentStatus + ')';
    }
}
