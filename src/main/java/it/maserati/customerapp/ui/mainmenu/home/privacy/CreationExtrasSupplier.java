/*
 * Supplies CreationExtras for a view model lookup. It calls the optional extrasSupplier and, when
 * that supplier is null or returns null, falls back to the activity's default extras.
 * EmeaPrivacyChatDealerActivity passes null, so it always gets the defaults.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {

   final Function0 extrasSupplier;

   final ComponentActivity activity;

   public CreationExtrasSupplier(Function0 function0, ComponentActivity componentActivity) {
      super(0);
      this.extrasSupplier = function0;
      this.activity = componentActivity;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 supplier = this.extrasSupplier;
      CreationExtras extras = supplier != null ? (CreationExtras) supplier.invoke() : null;
      return extras == null ? this.activity.getDefaultViewModelCreationExtras() : extras;
   }
}
