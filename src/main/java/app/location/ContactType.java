/*
 * Enumerates two contact channels, email and phone, with a Kotlin entries list.
 */
package app.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType {
    EMAIL,
    PHONE;

    private static final EnumEntries<ContactType> entries = EnumEntriesKt.enumEntries(values());
}
