/*
 * Supplies ViewModel creation extras: the wrapped producer's result when a producer exists and
 * returns non-null, otherwise the activity's default creation extras.
 */
package it.maserati.customerapp.ui.routes;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passing null as the producer, as RouteImageHotspotActivity does, means invoke always returns the
 * activity's default extras.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.extrasProducer;
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        CreationExtras defaultViewModelCreationExtras2 = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras2;
    }
}
