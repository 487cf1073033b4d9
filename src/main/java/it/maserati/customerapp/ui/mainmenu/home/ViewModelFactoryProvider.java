/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, so ViewModelLazy in
 * MainActivity resolves the factory only when the view model is first created.
 */
package it.maserati.customerapp.ui.mainmenu.home;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    final ComponentActivity activity;
}
