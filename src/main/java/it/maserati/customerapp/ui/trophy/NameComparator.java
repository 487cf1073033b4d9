/*
 * Compares two values as Strings with Kotlin's compareValues, which ranks null before any non-null
 * string.
 */
package it.maserati.customerapp.ui.trophy;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues((String) first, (String) second);
    }
}
