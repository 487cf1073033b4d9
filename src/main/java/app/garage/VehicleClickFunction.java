/*
 * Function reference bound to a GarageFragment. Each invoke casts its argument to Vehicle and
 * forwards it to onVehicleClick through the static onVehicleSelected bridge, returning Unit.
 * showVehicles gives one of these to every vehicle list item.
 */
package app.garage;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import it.maserati.customerapp.repository.model.Vehicle;

final class VehicleClickFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   VehicleClickFunction(Object receiver) {
      super(1, receiver, GarageFragment.class, "onVehicleClick", "onVehicleClick(Lit/maserati/customerapp/repository/model/Vehicle;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Vehicle)value);
      return Unit.INSTANCE;
   }

   public final void invoke(Vehicle p0) {
      GarageFragment.onVehicleSelected((GarageFragment)this.receiver, p0);
   }
}
