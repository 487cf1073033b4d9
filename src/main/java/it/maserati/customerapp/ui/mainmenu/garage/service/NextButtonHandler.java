/*
 * Function reference that runs the fragment's next-button action through its static onNextClicked
 * bridge; the fragment hands it to the ActionMessage it builds for that button.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class NextButtonHandler extends FunctionReference implements Function0 {
	NextButtonHandler(Object obj) {
		super(0, obj, ServiceTypeOfServiceFragment.class, "onNextButtonClick", "onNextButtonClick()V", 0);
	}

	@Override
	public Object invoke() {
		performClick();
		return Unit.INSTANCE;
	}

	public final void performClick() {
		ServiceTypeOfServiceFragment.onNextClicked((ServiceTypeOfServiceFragment) receiver);
	}
}
