package app.garage;

import androidx.fragment.app.U_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ca.u_2;

import p0.a_2;

public final class ViewModelCreationExtrasProvider extends u_2<a_2> implements ba.a_2<a_2> {
   final ba.a_2 $extrasProducer;
   final O9.l_2 $owner$delegate;

   public ViewModelCreationExtrasProvider(ba.a_2 extrasProducer, O9.l_2 ownerDelegate) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public final a_2 d() {
      // Extras come from the producer when it returns non-null. GarageFragment passes a null
      // producer, so the owner's default extras are used.
      ba.a_2 producer = this.$extrasProducer;
      a_2 extras;
      if (producer != null) {
         extras = (a_2)producer.d();
         if (extras != null) {
            return extras;
         }
      }

      ViewModelStoreOwner owner = U_2.a(this.$owner$delegate);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         // An owner without a default factory gets the fixed fallback a_2.a_3.b.
         extras = a_2.a_3.b;
      }

      return extras;
   }
}
