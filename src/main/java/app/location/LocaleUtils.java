/*
 * Builds a new Locale from the language and country saved in app settings.
 */
package app.location;

import app.settings.AppSettings;

import java.util.Locale;

public final class LocaleUtils {
    public static final Locale getLocale() {
        AppSettings appSettings = AppSettings.INSTANCE;
        return new Locale(appSettings.getLanguage(), appSettings.getCountry());
    }
}
