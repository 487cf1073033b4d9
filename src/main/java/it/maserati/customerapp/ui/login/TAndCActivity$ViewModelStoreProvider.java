/*
 * Gives a view model lazy the activity's own ViewModelStore, so the built view model is scoped to
 * this activity.
 */
package it.maserati.customerapp.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TAndCActivity$ViewModelStoreProvider
extends Lambda<ViewModelStore>
implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public TAndCActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
