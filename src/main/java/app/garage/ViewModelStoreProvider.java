package app.garage;

import androidx.fragment.app.U_2;
import androidx.lifecycle.ViewModelStore;

import ba.a_2;

import ca.u_2;

/**
 * Resolves the owner from the delegate on each call and returns its store, where the view model
 * instance is kept.
 */
public final class ViewModelStoreProvider extends u_2<ViewModelStore> implements a_2<ViewModelStore> {
   final O9.l_2 $owner$delegate;

   public ViewModelStoreProvider(O9.l_2 ownerDelegate) {
      super(0);
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public final ViewModelStore d() {
      return U_2.a(this.$owner$delegate).getViewModelStore();
   }
}
