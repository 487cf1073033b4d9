/*
 * Gives a lazy view model lookup the owning activity's default ViewModelProvider factory, reading
 * it on each invoke instead of capturing it at construction.
 */
package it.maserati.customerapp.ui.language;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity owner;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.owner = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
