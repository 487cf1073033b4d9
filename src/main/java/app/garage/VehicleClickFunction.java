package app.garage;

import O9.I_2;

import ca.q;

import it.maserati.customerapp.repository.model.Vehicle;

/**
 * Forwards a tapped vehicle item to the fragment's private onVehicleClick through the public
 * onVehicleSelected.
 */
final class VehicleClickFunction extends q implements ba.l_2 {
   VehicleClickFunction(Object receiver) {
      super(1, receiver, GarageFragment.class, "onVehicleClick", "onVehicleClick(Lit/maserati/customerapp/repository/model/Vehicle;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Vehicle)value);
      return I_2.a;
   }

   public final void invoke(Vehicle p0) {
      GarageFragment.onVehicleSelected((GarageFragment)this.d, p0);
   }
}
