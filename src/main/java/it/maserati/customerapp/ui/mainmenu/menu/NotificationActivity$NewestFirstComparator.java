/*
 * Sorts Notification items by their insertDate, newest first. Each date is parsed with the pattern
 * dd/MM/yyyy HH:mm:ss and turned into epoch seconds at UTC, so all items share one offset.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import app.location.DateUtils;

import kotlin.comparisons.ComparisonsKt;

import app.repository.model.Notification;

import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;
import java.util.Comparator;

// Newest first: the second item's date is compared against the first one's.
public final class NotificationActivity$NewestFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String insertDate;
        String insertDate3 = ((Notification) obj2).getInsertDate();
        Long l = null;
        ChronoLocalDateTime parseLocalDateTime = insertDate3 != null ? DateUtils.INSTANCE.parseLocalDateTime(insertDate3, "dd/MM/yyyy HH:mm:ss") : null;
        Long valueOf = parseLocalDateTime != null ? Long.valueOf(parseLocalDateTime.toEpochSecond(ZoneOffset.UTC)) : null;
        insertDate = ((Notification) obj).getInsertDate();
        if (insertDate != null) {
            ChronoLocalDateTime parseLocalDateTime2 = DateUtils.INSTANCE.parseLocalDateTime(insertDate, "dd/MM/yyyy HH:mm:ss");
            if (parseLocalDateTime2 != null) {
                l = Long.valueOf(parseLocalDateTime2.toEpochSecond(ZoneOffset.UTC));
            }
        }
        // compareValues treats null as smaller than any number, so an item whose date is missing
        // or fails to parse sorts after dated ones. For epoch seconds 100 (first) and 200 (second)
        // the result is positive, so the 200 item comes first.
        return ComparisonsKt.compareValues(valueOf, l);
    }
}
