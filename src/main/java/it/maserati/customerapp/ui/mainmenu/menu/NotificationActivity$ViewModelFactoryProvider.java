/*
 * Defers the lookup of an activity's default view model factory until invoke is called.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provides the activity's default ViewModel provider factory.
 */
public final class NotificationActivity$ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * Held so the factory is read from this activity when invoke runs, not when the function is
     * built.
     */
    final ComponentActivity activity;

    public NotificationActivity$ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Asked of the activity on each call. Nothing is cached here.
        return activity.getDefaultViewModelProviderFactory();
    }
}
