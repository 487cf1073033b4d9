/*
 * Declares six screen identifiers as enum constants, plus an entries view built from values().
 */
package app.repository.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public
enum Screen {
    MAIN_SCREEN, COUNTRY_SCREEN, ANALYTICS_SCREEN, PRE_HOME_ALERT, FIRST_LOGIN, TNC_SCREEN;

    private static final EnumEntries<Screen> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
