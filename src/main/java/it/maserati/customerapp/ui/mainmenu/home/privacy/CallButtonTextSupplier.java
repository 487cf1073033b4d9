/*
 * Fallback supplier for the call action of ChatErrorActivity: the shared instance is handed to
 * orDefault with the dealer phone, and invoke returns the localized contact-center call value.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import app.location.UiExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallButtonTextSupplier extends Lambda<String> implements Function0<String> {

   public static final CallButtonTextSupplier INSTANCE = new CallButtonTextSupplier();

   CallButtonTextSupplier() {
      super(0);
   }

   @Override
   public final String invoke() {
      return UiExtensionsKt.localize("contact.call.button.value");
   }
}
