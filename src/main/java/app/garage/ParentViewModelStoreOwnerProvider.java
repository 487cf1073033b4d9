/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. GarageFragment wraps
 * this in an unsynchronized lazy, so the owner is resolved once and then shared by the store,
 * extras and factory providers.
 */
package app.garage;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
   final Function0 $ownerProducer;

   public ParentViewModelStoreOwnerProvider(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.$ownerProducer.invoke();
   }
}
