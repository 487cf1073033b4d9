/*
 * Wraps a Kotlin one-argument function as an Observer that forwards every onChanged value to it;
 * the post-config screen passes one to its error-dialog handler, and equality and hash code come
 * from the wrapped function.
 */
package it.maserati.customerapp.ui.wishlist;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverFunction implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Delegates are compared with the null-safe Intrinsics.areEqual, so a FunctionObserver
        // around the same function is equal too.
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
