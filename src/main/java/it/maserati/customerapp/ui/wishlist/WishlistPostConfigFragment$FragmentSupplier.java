/*
 * Returns the fragment it was built with on every call; the post-config screen wraps itself in one
 * so its own instance becomes the ViewModelStoreOwner for its view model.
 */
package it.maserati.customerapp.ui.wishlist;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WishlistPostConfigFragment$FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public WishlistPostConfigFragment$FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
