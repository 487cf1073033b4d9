/*
 * Function reference that forwards a tapped TypeOfService to the fragment held as receiver,
 * through its static onTypeSelected bridge. The fragment gives it to the adapter built when a list
 * is shown; it acts just like TypeSelectHandler.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import kotlin.Unit;

import app.repository.model.TypeOfService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class InitialTypeSelectHandler extends FunctionReference implements Function1 {
	InitialTypeSelectHandler(Object obj) {
		super(1, obj, ServiceTypeOfServiceFragment.class, "onSelectTypeOfService", "onSelectTypeOfService(Lit/maserati/customerapp/repository/model/TypeOfService;)V", 0);
	}

	@Override
	public Object invoke(Object obj) {
		select((TypeOfService) obj);
		return Unit.INSTANCE;
	}

	public final void select(TypeOfService typeOfService) {
		Intrinsics.checkNotNullParameter(typeOfService, "p0");
		// receiver is the object passed to the constructor, and the cast fails unless it is a
		// ServiceTypeOfServiceFragment.
		ServiceTypeOfServiceFragment.onTypeSelected((ServiceTypeOfServiceFragment) receiver, typeOfService);
	}
}
