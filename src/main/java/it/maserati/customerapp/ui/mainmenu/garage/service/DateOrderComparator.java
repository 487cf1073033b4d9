/*
 * Orders RequestedDay objects by their day string read as an ISO-8601 instant, earliest first; a
 * day string Instant.parse cannot read throws DateTimeParseException out of the sort.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import it.maserati.customerapp.repository.model.RequestedDay;

import java.time.Instant;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DateOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Instant.parse(((RequestedDay) first).getDay()).toEpochMilli(), Instant.parse(((RequestedDay) second).getDay()).toEpochMilli());
    }
}
