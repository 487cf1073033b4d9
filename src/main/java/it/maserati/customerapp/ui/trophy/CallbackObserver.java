/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each onChanged value
 * straight to that function, and also acts as a FunctionAdapter so observers wrapping the same
 * function compare equal.
 */
package it.maserati.customerapp.ui.trophy;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class CallbackObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    CallbackObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the other object to be both an Observer and a FunctionAdapter; the
        // wrapped functions are then compared with Kotlin's null-safe equality, so two wrappers of
        // one lambda instance are equal.
        boolean liveDataDeclaration = other instanceof Observer;
        boolean functionDeclaration = other instanceof FunctionAdapter;
        if (!(liveDataDeclaration & functionDeclaration))
            return false;
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hash code comes from the same delegate that equals compares, so equal wrappers hash
        // alike.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
