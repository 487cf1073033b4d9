/*
 * Gives NavArgsLazy the fragment's arguments Bundle, and fails fast when there is none.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VehicleInfoFragment$ArgumentsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
	final Fragment fragment;

	public VehicleInfoFragment$ArgumentsSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Bundle invoke() {
		Bundle arguments = this.fragment.getArguments();
		if (arguments == null) {
			// Missing arguments throw IllegalStateException naming the fragment, raised on the
			// first read of the navigation args.
			throw new IllegalStateException("Fragment " + ((Object) this.fragment) + " has null arguments");
		}
		return arguments;
	}
}
