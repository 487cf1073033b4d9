/*
 * Supplies the host activity's ViewModelStore, so a view model looked up through it lives with the
 * activity and is shared by that activity's fragments.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneEditFragment$ActivityViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final Fragment fragment;

	public PhoneEditFragment$ActivityViewModelStoreSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final ViewModelStore invoke() {
		// requireActivity throws if the fragment is not attached when invoke runs.
		ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
		return viewModelStore;
	}
}
