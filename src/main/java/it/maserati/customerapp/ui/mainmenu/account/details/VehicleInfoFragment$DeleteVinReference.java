/*
 * Bound zero-argument reference to VehicleInfoFragment.deleteVin, given to the delete confirmation
 * dialog; invoking it runs the deletion on the fragment it was built with.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class VehicleInfoFragment$DeleteVinReference extends FunctionReferenceImpl implements Function0 {
	VehicleInfoFragment$DeleteVinReference(Object obj) {
		super(0, obj, VehicleInfoFragment.class, "deleteVin", "deleteVin()V", 0);
	}

	@Override  // kotlin.jvm.functions.Function0
	public Object invoke() {
		invokeDeleteVin();
		return Unit.INSTANCE;
	}

	public final void invokeDeleteVin() {
		// The receiver is the fragment given to the constructor.
		VehicleInfoFragment.deleteVin((VehicleInfoFragment) this.receiver);
	}
}
