package app.garage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.U_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ba.a_2;

import ca.u_2;

public final class ViewModelFactoryProvider extends u_2<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
   final Fragment $fragment;
   final O9.l_2 $owner$delegate;

   public ViewModelFactoryProvider(Fragment fragment, O9.l_2 ownerDelegate) {
      super(0);
      this.$fragment = fragment;
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public final ViewModelProvider.Factory d() {
      // Prefers the owner's default factory. If the owner has none or returns null, this falls
      // back to the fragment's own default factory. As wired in GarageFragment, the owner comes
      // from the fragment itself.
      ViewModelStoreOwner owner = U_2.a(this.$owner$delegate);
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

      factory = this.$fragment.getDefaultViewModelProviderFactory();
      return factory;
   }
}
