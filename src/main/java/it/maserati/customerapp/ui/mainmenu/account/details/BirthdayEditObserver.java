/*
 * Adapts a Kotlin Function1 to a lifecycle Observer by passing each changed value straight to the
 * function. Equality and the hash code follow the wrapped function, so two adapters around the
 * same function count as the same observer. Any Observer that is also a FunctionAdapter with an
 * equal delegate compares equal.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class BirthdayEditObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    BirthdayEditObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
