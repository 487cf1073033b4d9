/*
 * Gives a fragment's ViewModel lookup the host activity's ViewModelStore, so the ViewModel
 * outlives the fragment and stays reachable from the same activity.
 */
package it.maserati.customerapp.ui.signup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_viewModels$delegate;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        $this_viewModels$delegate = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // This call throws IllegalStateException through requireActivity before the fragment is
        // attached.
        ViewModelStore viewModelStore = $this_viewModels$delegate.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
