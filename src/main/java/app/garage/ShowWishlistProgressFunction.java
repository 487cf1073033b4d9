/*
 * Function reference bound to a GarageFragment. The generic invoke unboxes the Boolean argument,
 * which throws on null, and forwards it to showWishlistProgress through the fragment's static
 * bridge, returning Unit.
 */
package app.garage;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShowWishlistProgressFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   ShowWishlistProgressFunction(Object receiver) {
      super(1, receiver, GarageFragment.class, "showWishlistProgress", "showWishlistProgress(Z)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean p0) {
      GarageFragment.setWishlistProgressVisible((GarageFragment)this.receiver, p0);
   }
}
