/*
 * Bound zero-argument function reference used as the confirm button's click action. Invoking it
 * runs the fragment's private onNextButtonClick through its static bridge and returns Unit to
 * satisfy Function0.
 */
package it.maserati.customerapp.ui.addvehicle;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

final class NextButtonClickRef extends FunctionReference implements Function0 {
    NextButtonClickRef(Object obj) {
        super(0, obj, VehicleFamilyFragment.class, "onNextButtonClick", "onNextButtonClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        VehicleFamilyFragment.access$onNextButtonClick((VehicleFamilyFragment) this.receiver);
    }
}
