/*
 * Turns a Kotlin one-argument function into a LiveData Observer that passes each changed value to
 * that function.
 */
package it.maserati.customerapp.ui.template;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class RouteTemplateActivity$ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    RouteTemplateActivity$ObserverAdapter(Function1 function) {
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

    /**
     * An adapter is equal to any object that is both an Observer and a FunctionAdapter and wraps
     * an equal function. hashCode uses the same delegate, so adapters that are equal also hash
     * alike.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            areEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            areEqual = false;
        }
        return areEqual;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
