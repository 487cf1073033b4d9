package app.garage;

import O9.I_2;

import ca.q;

import it.maserati.customerapp.repository.model.Vehicle;

/**
 * Forwards a tapped wishlist item to the fragment's private onWishlistVehicleClick through the
 * public onWishlistVehicleSelected.
 */
final class WishlistVehicleClickFunction extends q implements ba.l_2 {
   WishlistVehicleClickFunction(Object receiver) {
      super(1, receiver, GarageFragment.class, "onWishlistVehicleClick", "onWishlistVehicleClick(Lit/maserati/customerapp/repository/model/Vehicle;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Vehicle)value);
      return I_2.a;
   }

   public final void invoke(Vehicle p0) {
      GarageFragment.onWishlistVehicleSelected((GarageFragment)this.d, p0);
   }
}
