/*
 * Supplies the region flag for ContactsActivity's lazy emeaEnabled: one stateless shared instance
 * whose invoke asks LocaleHelper whether the region is EMEA.
 */
package it.maserati.customerapp.ui.mainmenu.home.contacts;

import app.location.LocaleHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FeatureFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {

   public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

   FeatureFlagSupplier() {
      super(0);
   }

   @Override
   public final Boolean invoke() {
      return LocaleHelper.INSTANCE.isEmeaRegion();
   }
}
