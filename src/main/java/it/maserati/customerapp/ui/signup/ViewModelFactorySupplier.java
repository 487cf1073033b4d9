/*
 * Returns the host activity's default ViewModelProvider.Factory, read each time invoke runs. Used
 * together with ViewModelStoreSupplier, it lets a fragment obtain a ViewModel kept in the
 * activity's store.
 */
package it.maserati.customerapp.ui.signup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment $this_viewModels$delegate;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        $this_viewModels$delegate = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run after attach.
        ViewModelProvider.Factory defaultViewModelProviderFactory = $this_viewModels$delegate.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
