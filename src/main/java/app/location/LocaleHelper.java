/*
 * Derives locale-based country and language codes and a market check: two methods read the first
 * locale of the application's current configuration and map Italian to "it" and anything else to
 * English defaults, while the region check uses the country stored in settings.
 */
package app.location;

import app.ids.AppState;

import app.remoteconfig.RemoteConfigKt;

import app.settings.AppSettings;

import androidx.core.os.ConfigurationCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleHelper {

    public static final LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    private final Locale currentLocale() {
        return ConfigurationCompat.getLocales(AppState.getMainApplication().getResources().getConfiguration()).get(0);
    }

    public final String getCountryCode() {
        Locale locale = currentLocale();
        // A null locale or any non-Italian language yields "gb"; e.g. a French locale returns "gb"
        // and an Italian one returns "it".
        return !Intrinsics.areEqual(locale != null ? locale.getLanguage() : null, new Locale("it").getLanguage()) ? "gb" : "it";
    }

    public final boolean isEmeaRegion() {
        // True only when the remote-config market map's entry for the stored country equals
        // "EMEA".
        return Intrinsics.areEqual(RemoteConfigKt.getPrivacyPolicyMarket().get(AppSettings.INSTANCE.getCountry()), "EMEA");
    }

    public final String getLanguageCode() {
        Locale locale = currentLocale();
        return !Intrinsics.areEqual(locale != null ? locale.getLanguage() : null, new Locale("it").getLanguage()) ? "en" : "it";
    }
}
