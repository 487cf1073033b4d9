/*
 * Chooses the CreationExtras for the garage ViewModel. A non-null producer that returns non-null
 * extras takes precedence. Otherwise the lazily resolved owner supplies its default extras when it
 * implements HasDefaultViewModelProviderFactory. GarageFragment passes a null producer, so its
 * extras always come from the owner path.
 */
package app.garage;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasProvider extends Lambda<CreationExtras> implements kotlin.jvm.functions.Function0<CreationExtras> {
   final kotlin.jvm.functions.Function0 $extrasProducer;
   final kotlin.Lazy $owner$delegate;

   public ViewModelCreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, kotlin.Lazy ownerDelegate) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public final CreationExtras invoke() {
      kotlin.jvm.functions.Function0 producer = this.$extrasProducer;
      CreationExtras extras;
      if (producer != null) {
         extras = (CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Reading the lazy resolves the owner on first use, so the owner producer runs no earlier
      // than the first request for extras.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         // An owner without a default factory gets the fixed fallback CreationExtras.Empty.INSTANCE.
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
