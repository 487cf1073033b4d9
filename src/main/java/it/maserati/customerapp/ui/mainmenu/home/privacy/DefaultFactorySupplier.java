/*
 * Supplies the factory for a ViewModelLazy: each invoke returns the activity's default
 * ViewModelProvider.Factory, read from the activity at call time rather than stored at
 * construction.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactorySupplier extends Lambda<ViewModelProvider.Factory>
      implements Function0<ViewModelProvider.Factory> {

   final ComponentActivity activity;

   public DefaultFactorySupplier(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
