/*
 * Supplies the hosting activity's ViewModelStore for the fragment's view model lazy. The view
 * model therefore lives in the activity's store, outlives this fragment, and is shared with any
 * screen of that activity asking for the same class.
 */
package it.maserati.customerapp.ui.addvehicle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
