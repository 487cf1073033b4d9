/*
 * Builds the screen's language list from the AppSettings country whose code matches the current
 * country, with the current app language as the selected code.
 */
package app.language;

import app.repository.model.Country;
import app.repository.model.LanguageList;

import app.settings.AppSettings;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LanguageListInitializer extends Lambda implements Function0 {
   public static final LanguageListInitializer INSTANCE = new LanguageListInitializer();

   LanguageListInitializer() {
      super(0);
   }

   @Override
   public final LanguageList invoke() {
      Iterator iterator = ((Iterable)AppSettings.INSTANCE.getCountries()).iterator();

      Object item;
      while(true) {
         if (!iterator.hasNext()) {
            item = null;
            break;
         }

         item = iterator.next();
         // The first exact, case-sensitive match wins; if nothing matches, the loop ends with a
         // null item.
         if (Intrinsics.areEqual(((Country)item).getCountryCode(), AppSettings.INSTANCE.getCountry())) {
            break;
         }
      }

      Country country = (Country)item;
      List langs = country != null ? country.getLangs() : null;
      // No matching country, or a country without languages, gives an empty list and so zero rows.
      if (langs == null) {
         langs = CollectionsKt.emptyList();
      }

      return new LanguageList(langs, AppSettings.INSTANCE.getLanguage());
   }
}
