/*
 * Resolves the store owner from the shared lazy and returns that owner's ViewModelStore, which
 * holds the view model. The same lazy feeds the extras and factory suppliers, so all three work
 * with one owner.
 */
package it.maserati.customerapp.ui.mainmenu.garage;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy ownerDelegate;

    public ViewModelStoreSupplier(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
    }
}
