/*
 * Bound function reference that forwards a list row's check-state change to the fragment's private
 * onItemChecked through its static access bridge. The fragment attaches a new one to every row it
 * rebuilds after a selection change.
 */
package it.maserati.customerapp.ui.addvehicle;

import kotlin.Unit;

import app.repository.model.ModelFamily;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ItemCheckedListenerRef extends FunctionReference implements Function2 {
    ItemCheckedListenerRef(Object obj) {
        super(2, obj, VehicleFamilyFragment.class, "onItemChecked", "onItemChecked(Lit/maserati/customerapp/repository/model/ModelFamily;Z)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the generic Function2 arguments; a second argument that is not a Boolean would
        // throw ClassCastException.
        invoke((ModelFamily) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ModelFamily p0, boolean checked) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        VehicleFamilyFragment.access$onItemChecked((VehicleFamilyFragment) this.receiver, p0, checked);
    }
}
