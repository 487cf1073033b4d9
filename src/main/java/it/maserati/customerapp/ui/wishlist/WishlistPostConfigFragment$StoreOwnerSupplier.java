/*
 * Invokes the wrapped supplier and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one; the post-config screen runs it inside an unsynchronized
 * lazy so the owner is resolved once.
 */
package it.maserati.customerapp.ui.wishlist;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WishlistPostConfigFragment$StoreOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 supplier;

    public WishlistPostConfigFragment$StoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
