/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function.
 * SignUpActivity passes it to ViewModelLazy together with the store and extras providers, and
 * ViewModelLazy calls it when the view model is first requested.
 */
package it.maserati.customerapp.ui.signup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity $this_viewModels;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
