/*
 * Picks the factory for the lazy view model. It uses the owner's default factory when the owner
 * offers one, and otherwise the fragment's own default factory.
 */
package it.maserati.customerapp.ui.mainmenu.garage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy ownerDelegate;

    public ViewModelFactorySupplier(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Falls back to the fragment when the owner is not a HasDefaultViewModelProviderFactory or
        // returns a null factory. For MyConfigurationFragment the owner is the fragment itself, so
        // both paths yield its factory.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
