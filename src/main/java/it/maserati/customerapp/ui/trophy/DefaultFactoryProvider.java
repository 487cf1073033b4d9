package it.maserati.customerapp.ui.trophy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ca.u_2;

/**
 * Gives the owner's default view-model factory, read on each d() call rather than at construction.
 */
public final class DefaultFactoryProvider extends u_2<ViewModelProvider.Factory> implements ba.a_2<ViewModelProvider.Factory> {
    final ComponentActivity $owner;

    public DefaultFactoryProvider(ComponentActivity owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory d() {
        return this.$owner.getDefaultViewModelProviderFactory();
    }
}
