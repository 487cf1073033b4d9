/*
 * Defers reading an activity's view model store until invoke is called.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provides the activity's ViewModelStore, which scopes the view model to that activity.
 */
public final class NotificationActivity$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * The store is read from this activity each time invoke runs.
     */
    final ComponentActivity activity;

    public NotificationActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Nothing is cached, so every call returns whatever store the activity holds at that
        // moment.
        return activity.getViewModelStore();
    }
}
