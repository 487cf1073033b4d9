/*
 * Function reference bound to a GarageFragment for wishlist items. Each invoke casts its argument
 * to Vehicle and passes it to onWishlistVehicleClick through the static onWishlistVehicleSelected
 * bridge, so tapping a wishlist card opens WishlistActivity for that vehicle.
 */
package app.garage;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import it.maserati.customerapp.repository.model.Vehicle;

final class WishlistVehicleClickFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   WishlistVehicleClickFunction(Object receiver) {
      super(1, receiver, GarageFragment.class, "onWishlistVehicleClick", "onWishlistVehicleClick(Lit/maserati/customerapp/repository/model/Vehicle;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Vehicle)value);
      return Unit.INSTANCE;
   }

   public final void invoke(Vehicle p0) {
      GarageFragment.onWishlistVehicleSelected((GarageFragment)this.receiver, p0);
   }
}
