/*
 * Supplies the CreationExtras used when a ViewModel is built for a ComponentActivity, wrapped as a
 * no-argument function that the lazy view model holder in SignUpActivity calls when it needs them.
 */
package it.maserati.customerapp.ui.signup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(Function0 function0, ComponentActivity activity) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_viewModels = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.$extrasProducer;
        // The given producer is used only when it is non-null and returns non-null. Otherwise the
        // activity's default extras are used, which is always the case for the null producer that
        // SignUpActivity passes.
        if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
            return creationExtras;
        }
        CreationExtras defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
