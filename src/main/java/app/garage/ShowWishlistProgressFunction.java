package app.garage;

import O9.I_2;

import ca.q;

/**
 * Function object bound to a fragment that forwards a Boolean to the private showWishlistProgress
 * through its public accessor.
 */
final class ShowWishlistProgressFunction extends q implements ba.l_2 {
   ShowWishlistProgressFunction(Object receiver) {
      super(1, receiver, GarageFragment.class, "showWishlistProgress", "showWishlistProgress(Z)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke(((Boolean)value).booleanValue());
      return I_2.a;
   }

   public final void invoke(boolean p0) {
      GarageFragment.setWishlistProgressVisible((GarageFragment)this.d, p0);
   }
}
