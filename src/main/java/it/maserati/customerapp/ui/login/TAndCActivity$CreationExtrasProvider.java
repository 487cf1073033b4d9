/*
 * Supplies the CreationExtras a view model lazy uses when it builds a view model. The given
 * producer runs first when there is one, and the activity's default extras are the fallback.
 */
package it.maserati.customerapp.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TAndCActivity$CreationExtrasProvider
extends Lambda<CreationExtras>
implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public TAndCActivity$CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.extrasProducer;
        // A null producer and a producer that returns null are treated alike, so both cases end at
        // the activity's defaults.
        CreationExtras creationExtras2 = creationExtras = function0 != null ? (CreationExtras)function0.invoke() : null;
        if (creationExtras == null) {
            creationExtras2 = this.activity.getDefaultViewModelCreationExtras();
        }
        return creationExtras2;
    }
}
