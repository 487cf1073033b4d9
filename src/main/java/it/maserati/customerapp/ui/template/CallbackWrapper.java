package it.maserati.customerapp.ui.template;

import O9.g_2;

import androidx.lifecycle.Observer;

import ba.l_2;

import ca.n_2;
import ca.t_2;

/**
 * Adapts a one-argument function into a LiveData Observer. equals and hashCode go by the wrapped
 * function, not by the wrapper instance.
 */
final class CallbackWrapper implements Observer, n_2 {
    private final l_2 function;

    CallbackWrapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final g_2<?> a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof n_2 ? t_2.a(this.a(), ((n_2) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
