package app.garage;

import O9.g_2;

import androidx.lifecycle.Observer;

import ca.n_2;
import ca.t_2;

/**
 * Adapts a one-argument function into an Observer. Two wrappers are equal when their wrapped
 * functions are equal, and hashCode follows that same function.
 */
final class LiveDataObserverWrapper implements Observer, n_2 {
   private final ba.l_2 function;

   LiveDataObserverWrapper(ba.l_2 function) {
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
      if (other instanceof Observer && other instanceof n_2) {
         return t_2.a(this.a(), ((n_2)other).a());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
