/*
 * A no-argument function that supplies the CreationExtras for creating a view model for an
 * activity. It prefers an optional producer and falls back to the activity's own extras.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class NotificationActivity$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * May be null. Then, or when it yields null, invoke falls back to the activity's default
     * extras.
     */
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public NotificationActivity$CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        // The 0 is the function's arity: invoke takes no arguments.
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    /**
     * Extras from extrasProducer are used when it exists and returns a non-null value. Otherwise
     * the activity's default creation extras are used.
     */
    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
