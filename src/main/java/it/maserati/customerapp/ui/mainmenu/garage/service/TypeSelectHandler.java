/*
 * Function reference that forwards a tapped TypeOfService to the receiving fragment through its
 * static onTypeSelected bridge. The fragment gives it to adapters built after a tap; it does the
 * same as InitialTypeSelectHandler.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import kotlin.Unit;

import app.repository.model.TypeOfService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class TypeSelectHandler extends FunctionReference implements Function1 {
	TypeSelectHandler(Object obj) {
		super(1, obj, ServiceTypeOfServiceFragment.class, "onSelectTypeOfService", "onSelectTypeOfService(Lit/maserati/customerapp/repository/model/TypeOfService;)V", 0);
	}

	@Override
	public Object invoke(Object obj) {
		select((TypeOfService) obj);
		return Unit.INSTANCE;
	}

	public final void select(TypeOfService typeOfService) {
		// A null service is rejected here before the fragment sees it.
		Intrinsics.checkNotNullParameter(typeOfService, "p0");
		ServiceTypeOfServiceFragment.onTypeSelected((ServiceTypeOfServiceFragment) receiver, typeOfService);
	}
}
