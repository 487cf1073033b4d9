/*
 * Supplies CreationExtras for a lazily created view model. It returns the initializer's result
 * when an initializer is given and that result is non-null; otherwise it falls back to the owning
 * activity's default creation extras. CountryLanguageActivity passes no initializer, so it always
 * gets the defaults.
 */
package it.maserati.customerapp.ui.language;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 initializer;
    final ComponentActivity owner;

    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.initializer = function0;
        this.owner = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.initializer;
        // A missing initializer and a null result from it both lead to the owner's defaults.
        if (function0 == null || (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) == null) {
            defaultViewModelCreationExtras = this.owner.getDefaultViewModelCreationExtras();
        }
        return defaultViewModelCreationExtras;
    }
}
