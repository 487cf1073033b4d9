/*
 * Returns the owner activity's ViewModelStore each time it is invoked, so a lazy view-model lookup
 * reads the store only when it resolves the view model.
 */
package it.maserati.customerapp.ui.trophy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    final ComponentActivity $owner;

    public ViewModelStoreProvider(ComponentActivity owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$owner.getViewModelStore();
    }
}
