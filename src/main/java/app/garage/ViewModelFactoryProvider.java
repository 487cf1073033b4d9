/*
 * Returns the factory used to create the garage ViewModel. It is the owner's default factory when
 * the owner implements HasDefaultViewModelProviderFactory and returns one, and otherwise the
 * fragment's own default factory. In GarageFragment the owner is the fragment itself, so both
 * paths lead to the same fragment.
 */
package app.garage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final Fragment $fragment;
   final kotlin.Lazy $owner$delegate;

   public ViewModelFactoryProvider(Fragment fragment, kotlin.Lazy ownerDelegate) {
      super(0);
      this.$fragment = fragment;
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      // Reached when the owner has no default factory or returned null for it.
      factory = this.$fragment.getDefaultViewModelProviderFactory();
      return factory;
   }
}
