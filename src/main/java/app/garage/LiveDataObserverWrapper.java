/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer: each onChanged value is passed
 * to the function and its return value is ignored. equals and hashCode follow the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
package app.garage;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
   private final kotlin.jvm.functions.Function1 function;

   LiveDataObserverWrapper(kotlin.jvm.functions.Function1 function) {
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
