/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each onChanged value to it
 * and dropping its result. Equality and hash code come from the wrapped function, so two adapters
 * around the same function count as equal.
 */
package it.maserati.customerapp.ui.mainmenu.account.settings;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class SettingsNotificationsFragment$ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    SettingsNotificationsFragment$ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side and otherwise defers to the delegate's
        // own equals.
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
