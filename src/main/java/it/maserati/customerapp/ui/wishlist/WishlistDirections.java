/*
 * Builds the NavDirections for the two actions out of the wishlist list: one with no arguments and
 * one that carries a Vehicle. The vehicle action is a private value type, so callers only see
 * NavDirections. It chooses Parcelable or Serializable from Vehicle's class at run time and
 * compares by the vehicle it holds.
 */
package it.maserati.customerapp.ui.wishlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import it.maserati.customerapp.R;
import it.maserati.customerapp.repository.model.Vehicle;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions leaving the wishlist list. Not instantiable: use the Actions factories.
 */
public final class WishlistDirections {
    private WishlistDirections() {
    }

    /**
     * Passes the Vehicle under the argument key "vehicle".
     */
    private static final class ToVehicleAction implements NavDirections {
        private final Vehicle vehicle;

        ToVehicleAction(Vehicle vehicle) {
            // A null vehicle fails here at construction, not later when navigation builds the
            // bundle.
            Intrinsics.checkNotNullParameter(vehicle, "vehicle");
            this.vehicle = vehicle;
        }

        @Override
        public int getActionId() {
            return R.id.actionToVehicle;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The test is on the declared class, so every call takes the same branch; Parcelable
            // is tried first, so a class that implements both goes in as a Parcelable.
            if (Parcelable.class.isAssignableFrom(Vehicle.class)) {
                // The cast through Object lets this compile whatever Vehicle implements; the
                // branch runs only when it is Parcelable.
                result.putParcelable("vehicle", (Parcelable) (Object) this.vehicle);
            } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
                result.putSerializable("vehicle", (Serializable) this.vehicle);
            } else {
                // Thrown when the arguments are read, not when the action is created.
                throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two actions are equal when their vehicles are equal by Vehicle.equals; hashCode
            // reads the same field, so the two agree.
            return other instanceof ToVehicleAction && Intrinsics.areEqual(this.vehicle, ((ToVehicleAction) other).vehicle);
        }

        @Override
        public int hashCode() {
            return this.vehicle.hashCode();
        }

        @Override
        public String toString() {
            return "ActionToVehicle(vehicle=" + this.vehicle + ")";
        }
    }

    /**
     * Holder of the public factories; each call returns a new action.
     */
    public static final class Actions {
        private Actions() {
        }

        /**
         * Carries no arguments.
         */
        public static NavDirections actionToExplore() {
            return new ActionOnlyNavDirections(R.id.actionToExplore);
        }

        public static NavDirections actionToVehicle(Vehicle vehicle) {
            return new ToVehicleAction(vehicle);
        }
    }
}
