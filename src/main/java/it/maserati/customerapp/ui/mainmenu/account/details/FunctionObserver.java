/*
 * Adapts a one-argument Kotlin function to a LiveData Observer so the activity can pass lambdas to
 * observe. onChanged forwards each value to the function and discards its result. Equality and
 * hashing go through the wrapped function, so two wrappers around the same function compare equal.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import kotlin.Function;

import androidx.lifecycle.Observer;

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
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal, and then
        // their delegates are compared.
        return 
                (other instanceof Observer) && (other instanceof FunctionAdapter) ?
                Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

}
