package app.location;

import V9.EnumEntries;
import V9.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals and the entries list; reordering changes both.
 */
public enum VisibilityType {
    IS_ENABLED,
    IS_VISIBLE;

    // Kotlin enum entries
    private static final EnumEntries<VisibilityType> entries = EnumEntriesKt.enumEntries(values());
}
