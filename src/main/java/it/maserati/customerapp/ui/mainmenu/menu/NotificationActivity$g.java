package it.maserati.customerapp.ui.mainmenu.menu;

import O9.g_2;

import androidx.lifecycle.H_2;

import ba.l_2;

import ca.n_2;
import ca.t_2;

/**
 * Adapts a function to an observer: every value is forwarded to the wrapped function.
 */
final class NotificationActivity$g implements H_2, n_2 {
    private final l_2 function;

    NotificationActivity$g(l_2 function) {
        this.function = function;
    }

    @Override
    public final g_2<?> a() {
        return function;
    }

    @Override
    public final void b(Object obj) {
        function.invoke(obj);
    }

    /**
     * Equality and hash both follow the wrapped function, so two wrappers around the same function
     * are treated as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof H_2) || !(obj instanceof n_2)) {
            return false;
        }
        return t_2.a(a(), ((n_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
