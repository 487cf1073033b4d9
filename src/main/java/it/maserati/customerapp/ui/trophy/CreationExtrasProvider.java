/*
 * Supplies view-model creation extras on demand by trying the optional producer first and using
 * the owner activity's default extras when there is no producer or it returns null.
 */
package it.maserati.customerapp.ui.trophy;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final ComponentActivity $owner;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity owner) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.$extrasProducer;
        // The assignment inside the condition runs the producer only once and keeps its result for
        // the return.
        if (producer == null || (extras = (CreationExtras) producer.invoke()) == null) {
            extras = this.$owner.getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
