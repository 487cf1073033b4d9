/*
 * A function reference bound to a WishlistFragment that sends a clicked Vehicle to the fragment's
 * navigation through openVehicle. It returns Unit so it fits the one-argument function type that
 * each VehicleAdapter item takes.
 */
package it.maserati.customerapp.ui.wishlist;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import it.maserati.customerapp.repository.model.Vehicle;

final class VehicleClickFunction extends FunctionReferenceImpl implements Function1 {
    VehicleClickFunction(Object obj) {
        super(1, obj, WishlistFragment.class, "onVehicleClick", "onVehicleClick(Lit/maserati/customerapp/repository/model/Vehicle;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object vehicle) {
        return invoke((Vehicle) vehicle);
    }

    public Unit invoke(Vehicle vehicle) {
        onVehicleSelected(vehicle);
        return Unit.INSTANCE;
    }

    public final void onVehicleSelected(Vehicle vehicle) {
        // The receiver is the object passed to the constructor, and the cast fails unless that
        // object is a WishlistFragment.
        WishlistFragment.openVehicle((WishlistFragment) this.receiver, vehicle);
    }
}
