/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, so a Lambda can be passed to
 * LiveData.observe; each onChanged forwards the value to the function and discards its return.
 */
package it.maserati.customerapp.ui.routes;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when both are Observers and FunctionAdapters wrapping equal
        // functions, so LiveData can match an observer by its wrapped function.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same delegate that equals compares, keeping equal adapters in the same hash
        // bucket.
        return getFunctionDelegate().hashCode();
    }
}
