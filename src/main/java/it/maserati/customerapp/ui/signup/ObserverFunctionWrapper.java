/*
 * Adapts a one-argument Kotlin function to an androidx Observer, so each value handed to onChanged
 * goes straight to that function.
 */
package it.maserati.customerapp.ui.signup;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverFunctionWrapper(Function1 function) {
        // A null function is rejected here with an exception, so onChanged and hashCode can rely
        // on the delegate being set.
        Intrinsics.checkNotNullParameter(function, "function");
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
        // Equality is decided by the wrapped function, not by the wrapper itself: another Observer
        // that is also a FunctionAdapter counts as equal when its delegate equals this one.
        // hashCode uses the same delegate so that equal wrappers hash alike.
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
