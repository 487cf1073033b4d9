/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged passes each value straight to the
 * wrapped function. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function compare equal. The other object must be both an Observer and a FunctionAdapter, or
 * equals returns false.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import androidx.lifecycle.Observer;

import kotlin.Function;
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
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
         return false;
      }
      return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
