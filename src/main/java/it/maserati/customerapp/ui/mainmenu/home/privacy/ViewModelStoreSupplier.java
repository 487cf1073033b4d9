/*
 * Supplies the ViewModelStore for a ViewModelLazy: invoke returns the given activity's store, so
 * the view model is held in that activity's store and shared by every lookup made through it.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

   final ComponentActivity activity;

   public ViewModelStoreSupplier(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }
}
