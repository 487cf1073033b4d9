/*
 * Supplies view-model creation extras lazily as a Kotlin Function0: a ViewModelLazy calls invoke
 * when it builds the view model, and the caller-supplied producer takes precedence over the
 * activity's defaults.
 */
package it.maserati.customerapp.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Function0 function0 = extrasProducer;
        // A null producer, or a producer that returns null, falls back to the activity's default
        // creation extras.
        return (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) ? activity.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
