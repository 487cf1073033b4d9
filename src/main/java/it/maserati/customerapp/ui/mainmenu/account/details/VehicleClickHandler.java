/*
 * A function object bound to one AccountDetailFragment and handed to each VehicleItemDelegate as
 * its click callback. Invoking it casts the argument to Vehicle and forwards it to the fragment's
 * private onVehicleClick through access$onVehicleClick.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.Vehicle;

final class VehicleClickHandler extends FunctionReferenceImpl implements Function1 {
    VehicleClickHandler(Object fragment) {
        // Takes one argument and keeps the fragment as receiver; the name and signature identify
        // the target method.
        super(1, fragment, AccountDetailFragment.class, "onVehicleClick", "onVehicleClick(Lit/maserati/customerapp/repository/model/Vehicle;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Vehicle fails this cast with ClassCastException.
        onVehicleClick((Vehicle) obj);
        return Unit.INSTANCE;
    }

    public final void onVehicleClick(Vehicle p0) {
        // A null vehicle throws here, before the fragment tries to navigate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        AccountDetailFragment.access$onVehicleClick((AccountDetailFragment) receiver, p0);
    }
}
