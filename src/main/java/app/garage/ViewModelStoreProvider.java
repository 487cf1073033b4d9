/*
 * Resolves the shared lazy owner and returns its ViewModelStore, which holds the ViewModel.
 * Because the owner sits in a lazy, its producer runs once even when the store, extras and factory
 * are all requested.
 */
package app.garage;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final kotlin.Lazy $owner$delegate;

   public ViewModelStoreProvider(kotlin.Lazy ownerDelegate) {
      super(0);
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
   }
}
