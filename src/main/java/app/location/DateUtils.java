/*
 * Groups date helpers used through the single INSTANCE: parsing strings to LocalDate or
 * LocalDateTime, reformatting between patterns, long locale-aware formatting, and relative-time
 * labels built from localized keys. Parsing and formatting failures come back as null or an empty
 * string; formatRelativeTime catches only DateTimeParseException. Each static overload takes the
 * instance plus a bit mask, substitutes defaults for the flagged arguments and then delegates.
 * getDefaultPattern supplies the output default from remote configuration.
 */
package app.location;

import app.settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
        // Private constructor to enforce singleton pattern.
    }

    /** Returns the date pattern from remote configuration for the current app settings, or dd/MM/yyyy. */
    public final String getDefaultPattern() {
        // The configuration is keyed first by language and then by country, and each value is a
        // date pattern.
        Map<String, Map<String, String>> dateFormatConfig = app.remoteconfig.RemoteConfigKt.getDateFormat();
        AppSettings appSettings = AppSettings.INSTANCE;
        // A missing language yields a null map and a missing country a null pattern; in either
        // case orDefault falls back to dd/MM/yyyy through DefaultPattern.
        Map<String, String> appFormats = dateFormatConfig.get(appSettings.getLanguage());
        // Falls back to the default pattern when no format is configured
        return UiExtensionsKt.orDefault(appFormats != null ? appFormats.get(appSettings.getCountry()) : null, DefaultPattern.INSTANCE);
    }

    /**
     * Creates a SimpleDateFormat
     *
     * @param format       input date format (pattern)
     * @param timezoneUtc  whether to set UTC timezone
     * @param locale       target locale
     * @return SimpleDateFormat object
     */
    public final DateFormat createDateFormat(String format, boolean timezoneUtc, Locale locale) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // A new SimpleDateFormat is built on each call because instances must not be shared across
        // threads. Without the UTC flag, it uses the default time zone.
        DateFormat dateFormat = new SimpleDateFormat(format, locale);
        if (timezoneUtc) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return dateFormat;
    }

    /** Overload with default parameters */
    public static DateFormat createDateFormat(DateUtils instance, String format, boolean timezoneUtc, Locale locale, int mask, Object ignored) {
        // Bit 2 forces UTC and bit 4 takes the locale from LocaleUtils.getLocale.
        // formatDateForLocale passes mask 4 with a null locale, so only the locale is replaced and
        // its own timezoneUtc is kept.
        return instance.createDateFormat(
                format,
                (mask & 2) != 0 ? true : timezoneUtc,
                (mask & 4) != 0 ? LocaleUtils.getLocale() : locale
        );
    }

    /** Converts a String to LocalDate with provided pattern, returning null if parsing fails */
    public final LocalDate parseLocalDate(String dateStr, String pattern) {
        Intrinsics.checkNotNullParameter(dateStr, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // An invalid pattern and unparsable text both end in null, since Throwable is caught.
            return LocalDate.parse(dateStr, DateTimeFormatter.ofPattern(pattern));
        } catch (Throwable t) {
            return null;
        }
    }

    public static LocalDate parseLocalDate(DateUtils instance, String dateStr, String pattern, int mask, Object ignored) {
        // Bit 1 substitutes the dd/MM/yyyy pattern.
        return instance.parseLocalDate(dateStr, (mask & 1) != 0 ? "dd/MM/yyyy" : pattern);
    }

    /** Reformat a date string from its input format to output format */
    public final String reformatDate(String dateStr, String inputDateFormat, String outputDateFormat) {
        Intrinsics.checkNotNullParameter(dateStr, "<this>");
        Intrinsics.checkNotNullParameter(inputDateFormat, "inputDateFormat");
        Intrinsics.checkNotNullParameter(outputDateFormat, "outputDateFormat");
        try {
            LocalDate input = LocalDate.parse(dateStr, DateTimeFormatter.ofPattern(inputDateFormat));
            // An output pattern with time fields cannot format a LocalDate; the exception is
            // caught and the result is empty.
            return DateTimeFormatter.ofPattern(outputDateFormat).format(input);
        } catch (Throwable t) {
            return "";
        }
    }

    public static String reformatDate(DateUtils instance, String dateStr, String inputDateFormat, String outputDateFormat, int mask, Object ignored) {
        // Bit 1 parses with dd/MM/yyyy and bit 2 formats with getDefaultPattern, so mask 3
        // converts a dd/MM/yyyy string into the pattern configured for the current language and
        // country.
        return instance.reformatDate(
                dateStr,
                (mask & 1) != 0 ? "dd/MM/yyyy" : inputDateFormat,
                (mask & 2) != 0 ? instance.getDefaultPattern() : outputDateFormat
        );
    }

    /** Parses a String to a Date in a given input format and formats it for a given output locale */
    public final String formatDateForLocale(String inputDateFormat, String inputDateAsString, Locale outputLocale, boolean timezoneUtc) {
        Intrinsics.checkNotNullParameter(inputDateFormat, "inputDateFormat");
        Intrinsics.checkNotNullParameter(inputDateAsString, "inputDateAsString");
        Intrinsics.checkNotNullParameter(outputLocale, "outputLocale");
        DateFormat inputFormat = createDateFormat(this, inputDateFormat, timezoneUtc, null, 4, null);
        // The output uses the locale's LONG date style, so the month is spelled out in
        // outputLocale.
        DateFormat outputFormat = DateFormat.getDateInstance(DateFormat.LONG, outputLocale);
        Date parsed = null;
        try {
            parsed = inputFormat.parse(inputDateAsString);
        } catch (Throwable t) {
            // A parsing failure leaves the date unset
        }
        return (parsed != null) ? outputFormat.format(parsed) : "";
    }

    public static String formatDateForLocale(DateUtils instance, String inputDateFormat, String inputDateAsString, Locale outputLocale, boolean timezoneUtc, int mask, Object ignored) {
        // Bit 4 takes LocaleUtils.getLocale and bit 8 clears the UTC flag.
        return instance.formatDateForLocale(
                inputDateFormat,
                inputDateAsString,
                (mask & 4) != 0 ? LocaleUtils.getLocale() : outputLocale,
                (mask & 8) != 0 ? false : timezoneUtc
        );
    }

    /** Formats a date string (pattern provided) to a relative time string */
    public final String formatRelativeTime(String dateStr, String pattern) {
        Intrinsics.checkNotNullParameter(dateStr, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // The pattern must include time fields because the text is parsed as a LocalDateTime;
            // month or day names are read in Italian.
            LocalDateTime messageTime = LocalDateTime.parse(
                    dateStr,
                    DateTimeFormatter.ofPattern(pattern).withLocale(Locale.ITALY)
            );
            // Each difference truncates toward zero, and the wall-clock time in Europe/Rome is
            // read again for each unit. Example: a message 90 minutes old gives 5400 seconds, 90
            // minutes and 1 hour, so the hoursago label is chosen. A message 30 hours old gives 1
            // day, so the days label gets 1 as its placeholder.
            long secondsAgo = ChronoUnit.SECONDS.between(messageTime, Instant.now().atZone(ZoneId.of("Europe/Rome")));
            long minutesAgo = ChronoUnit.MINUTES.between(messageTime, Instant.now().atZone(ZoneId.of("Europe/Rome")));
            long hoursAgo = ChronoUnit.HOURS.between(messageTime, Instant.now().atZone(ZoneId.of("Europe/Rome")));
            long daysAgo = ChronoUnit.DAYS.between(messageTime, Instant.now().atZone(ZoneId.of("Europe/Rome")));

            return (secondsAgo < 60L) ? UiExtensionsKt.localize("menu.notifications.now.title")
                    : (minutesAgo < 60L) ? UiExtensionsKt.localize("menu.notifications.justnow.title")
                    : (hoursAgo < 24L) ? UiExtensionsKt.localize("menu.notifications.hoursago.title")
                    : UiExtensionsKt.localizeWithPlaceholders(
                    "menu.notifications.days.title",
                    String.valueOf(daysAgo)
            );
        } catch (DateTimeParseException t) {
            // Other exceptions, such as an invalid pattern, are not caught here and reach the
            // caller.
            t.printStackTrace();
            return "";
        }
    }

    /** Instead of parsing to LocalDate, parse a string to LocalDateTime */
    public final LocalDateTime parseLocalDateTime(String dateStr, String pattern) {
        Intrinsics.checkNotNullParameter(dateStr, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // Returns null for any failure, mirroring parseLocalDate.
            return LocalDateTime.parse(dateStr, DateTimeFormatter.ofPattern(pattern));
        } catch (Throwable t) {
            return null;
        }
    }
}
