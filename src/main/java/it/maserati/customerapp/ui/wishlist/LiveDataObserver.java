/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each emitted value to the
 * function and dropping its Unit result.
 */
package it.maserati.customerapp.ui.wishlist;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    LiveDataObserver(Function1 function) {
        this.function = function;
    }

    // The wrapped function, used for equality checks
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    // When the LiveData gets data
    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    // To make equality checks work
    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when the other object is both an Observer and a FunctionAdapter
        // and their delegates are equal. Separate wrappers around one function therefore compare
        // as the same observer.
        return obj instanceof Observer && obj instanceof FunctionAdapter &&
               Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that hashCode agrees with equals.
        return getFunctionDelegate().hashCode();
    }
}
