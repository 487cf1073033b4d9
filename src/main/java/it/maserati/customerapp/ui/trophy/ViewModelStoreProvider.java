package it.maserati.customerapp.ui.trophy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ca.u_2;

/**
 * Returns the owner's store, so the view model shares that activity's store lifetime.
 */
public final class ViewModelStoreProvider extends u_2<ViewModelStore> implements ba.a_2<ViewModelStore> {
    final ComponentActivity $owner;

    public ViewModelStoreProvider(ComponentActivity owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final ViewModelStore d() {
        return this.$owner.getViewModelStore();
    }
}
