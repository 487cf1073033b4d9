/*
 * A two-value enum; ActionMessage defaults its visibilityType to IS_VISIBLE.
 */
package app.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisibilityType {
    IS_ENABLED,
    IS_VISIBLE;

    // Kotlin enum entries
    private static final EnumEntries<VisibilityType> entries = EnumEntriesKt.enumEntries(values());
}
