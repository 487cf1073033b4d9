/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each changed value is passed
 * straight to that function. Equality and hash code depend only on the wrapped function, so two
 * wrappers around the same function count as the same observer.
 */
package it.maserati.customerapp.ui.login;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class TAndCActivity$FunctionObserver
implements FunctionAdapter,
Observer {
    private final Function1 function;

    TAndCActivity$FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

    /**
     * Any Observer that is also a FunctionAdapter matches when both delegate to equal functions;
     * all other objects never match.
     */
    public final boolean equals(Object object) {
        return object instanceof Observer && object instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)object).getFunctionDelegate()) : false;
    }

    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
