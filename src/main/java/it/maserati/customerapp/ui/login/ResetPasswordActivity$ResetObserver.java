/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes every onChanged value to
 * it. equals and hashCode delegate to the wrapped function, so two wrappers around the same
 * function instance compare equal. Equality-based lookups therefore see them as one observer.
 */
package it.maserati.customerapp.ui.login;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ResetPasswordActivity$ResetObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    ResetPasswordActivity$ResetObserver(Function1 function) {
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
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
