/*
 * Lazily supplies the CreationExtras used when MainActivity's view model is built through
 * ViewModelLazy, so the lookup waits until the view model is first requested. An optional producer
 * is asked first, and the activity's default extras are the fallback when there is no producer or
 * it returns null.
 */
package it.maserati.customerapp.ui.mainmenu.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    // extras from the producer if it gives any, else the activity's defaults
    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        return extras;
    }

    /**
     * May be null; MainActivity passes null, so its view model always gets the activity's default
     * extras.
     */
    final Function0 extrasProducer;
    final ComponentActivity activity;
}
