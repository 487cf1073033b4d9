/*
 * Produces the CreationExtras for a view-model factory: whatever the optional producer returns, or
 * the host activity's default extras when there is no producer or it returns null.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneEditFragment$CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
	final Function0 extrasProducer;
	final Fragment fragment;

	public PhoneEditFragment$CreationExtrasSupplier(Function0 function0, Fragment fragment) {
		super(0);
		this.extrasProducer = function0;
		this.fragment = fragment;
	}

	@Override
	public final CreationExtras invoke() {
		Function0 function0 = this.extrasProducer;
		// PhoneEditFragment passes a null producer, so there the activity's default extras are
		// always used; requireActivity throws if the fragment is detached.
		CreationExtras creationExtras = function0 == null ? null : (CreationExtras) function0.invoke();
		if (creationExtras == null) {
			creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
			Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
		}
		return creationExtras;
	}
}
