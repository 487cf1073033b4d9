/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, forwarding every onChanged value to
 * it, and exposes the function as its FunctionAdapter delegate so wrappers of one function count
 * as equal.
 */
package it.maserati.customerapp.ui.trophy;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the other object to be both an Observer and a FunctionAdapter; only then
        // are the two delegates compared with Kotlin's null-safe equality.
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
        // Hash code follows the delegate, matching what equals compares.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
