/*
 * Supplies the CreationExtras used to build the privacy screen's view model. An optional producer
 * is asked first, and its non-null result wins; otherwise the activity's default extras are used.
 * ViewModelLazy receives it as the extras argument, next to the store and factory providers.
 */
package it.maserati.customerapp.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FirstLoginPrivacyActivity$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> $extrasProducer;
    final ComponentActivity $this_viewModels;

    public FirstLoginPrivacyActivity$CreationExtrasProvider(Function0<CreationExtras> extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0<CreationExtras> extrasProducer = this.$extrasProducer;
        CreationExtras creationExtras;
        // A null producer and a null result from the producer both fall through to the activity
        // defaults.
        if (extrasProducer != null) {
            creationExtras = extrasProducer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        creationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
