/*
 * Supplies the CreationExtras used to build an activity-scoped ViewModel. An optional producer is
 * tried first, and the activity's default extras are the fallback. The object holds only the two
 * references it is given at construction.
 */
package it.maserati.customerapp.ui.signup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public ActivityCreationExtrasSupplier(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        extrasProducer = function0;
        activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = extrasProducer;
        // A null producer and a producer that returns null both fall through to the activity
        // defaults.
        if (function0 != null && (extras = (CreationExtras) function0.invoke()) != null) {
            return extras;
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
