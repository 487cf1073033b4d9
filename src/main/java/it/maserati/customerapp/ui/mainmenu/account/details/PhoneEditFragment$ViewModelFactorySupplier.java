/*
 * Supplies the host activity's default ViewModelProvider.Factory, so view models requested with it
 * are built by the activity's factory.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneEditFragment$ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
	final Fragment fragment;

	public PhoneEditFragment$ViewModelFactorySupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		// Read only when invoke runs, which happens when the lazy view model is first resolved;
		// requireActivity throws if the fragment is detached at that point.
		ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
		return defaultViewModelProviderFactory;
	}
}
