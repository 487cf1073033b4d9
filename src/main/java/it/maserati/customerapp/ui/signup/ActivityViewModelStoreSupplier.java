/*
 * Returns the activity's ViewModelStore on each call, so a ViewModel looked up with it lives in
 * that activity's store. The store is read only when invoke runs.
 */
package it.maserati.customerapp.ui.signup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ActivityViewModelStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
