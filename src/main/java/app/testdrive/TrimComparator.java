/*
 * Orders Trim objects by label via compareValues, which puts null labels first and otherwise uses
 * the labels' natural order.
 */
package app.testdrive;

import it.maserati.customerapp.repository.model.Trim;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TrimComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Trim) first).getLabel(), ((Trim) second).getLabel());
    }
}
