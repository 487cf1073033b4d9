/*
 * Chooses the factory that builds the wishlist view model. It uses the default factory of the
 * lazily resolved owner when that owner provides one, and otherwise the fragment's own default
 * factory.
 */
package it.maserati.customerapp.ui.wishlist;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory t2 = (HasDefaultViewModelProviderFactory) (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? viewModelStoreOwner : null);
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = t2 != null ? t2.getDefaultViewModelProviderFactory() : null;
        // This fallback covers an owner that lacks HasDefaultViewModelProviderFactory. In
        // WishlistFragment the owner is the fragment itself, so both paths give the same factory.
        if (defaultViewModelProviderFactory2 == null) {
            defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory2;
    }
}
