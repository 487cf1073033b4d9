/*
 * Supplies the creation extras for a lazily created view model, preferring a caller-supplied
 * provider and otherwise asking the resolved store owner for its defaults.
 */
package app.language;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   final Function0 extrasProvider;
   final Lazy ownerLazy;

   public CreationExtrasProvider(Function0 extrasProvider, Lazy ownerLazy) {
      super(0);
      this.extrasProvider = extrasProvider;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final CreationExtras invoke() {
      // A null provider, or one that returns null, falls through to the owner; the language screen
      // passes null, so it always takes the owner path.
      Function0 provider = this.extrasProvider;
      if (provider != null) {
         CreationExtras extras = (CreationExtras)provider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Resolving the lazy here creates the owner on first use; owners without a default factory
      // get CreationExtras.Empty.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      CreationExtras result;
      if (factoryOwner != null) {
         result = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         result = CreationExtras.Empty.INSTANCE;
      }

      return result;
   }
}
