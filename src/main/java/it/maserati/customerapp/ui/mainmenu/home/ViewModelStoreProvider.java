/*
 * Hands ViewModelLazy the activity's ViewModelStore when the view model is first requested, so
 * MainActivity's view model is looked up in and kept in that activity-scoped store.
 */
package it.maserati.customerapp.ui.mainmenu.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }

    final ComponentActivity activity;
}
