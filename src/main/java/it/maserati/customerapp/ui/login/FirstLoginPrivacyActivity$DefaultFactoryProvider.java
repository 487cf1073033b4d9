/*
 * Hands ViewModelLazy the activity's default view model factory. The factory is read only when
 * invoke runs, so the view model is built with whatever factory the activity exposes at first
 * access.
 */
package it.maserati.customerapp.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FirstLoginPrivacyActivity$DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity $this_viewModels;

    public FirstLoginPrivacyActivity$DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
