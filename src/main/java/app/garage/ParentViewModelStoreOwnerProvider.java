package app.garage;

import androidx.lifecycle.ViewModelStoreOwner;

import ba.a_2;

import ca.u_2;

/**
 * Casts whatever the producer returns to ViewModelStoreOwner. With FragmentManagerProvider, that
 * is the fragment.
 */
public final class ParentViewModelStoreOwnerProvider extends u_2<ViewModelStoreOwner> implements a_2<ViewModelStoreOwner> {
   final a_2 $ownerProducer;

   public ParentViewModelStoreOwnerProvider(a_2 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStoreOwner d() {
      return (ViewModelStoreOwner)this.$ownerProducer.d();
   }
}
