/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer: each value given to onChanged
 * goes straight to that function. Equality and hash code come from the wrapped function, so two
 * adapters around the same function count as the same observer.
 */
package it.maserati.customerapp.ui.testdrive;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final /* synthetic */ class ObserverFunctionAdapter implements Observer, FunctionAdapter {

    private final Function1 function;

    ObserverFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another Observer that is also a FunctionAdapter wrapping an equal
        // function.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
