/*
 * Adapts a Kotlin one-argument function to an androidx.lifecycle Observer, passing each onChanged
 * value straight to that function; MainActivity uses it to receive login results from its
 * ActivityResultHandler.
 */
package it.maserati.customerapp.ui.mainmenu.home;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality rests on the wrapped function, not the wrapper, so two adapters around the same
     * function are equal and share a hash code, which lets either one stand for the other.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
