/*
 * Orders vehicles by configuration date with the newest first. Each date string is parsed to a
 * LocalDate, and the second vehicle's date is compared against the first's, which reverses the
 * natural order.
 */
package it.maserati.customerapp.ui.wishlist;

import app.location.DateUtils;

import kotlin.comparisons.ComparisonsKt;

import it.maserati.customerapp.repository.model.Vehicle;

import java.time.LocalDate;
import java.util.Comparator;

public final class VehicleDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        String configurationDate;
        String configurationDate2;
        LocalDate parseLocalDateWithDefaults;
        LocalDate parseLocalDateWithDefaults2 = null;
        configurationDate2 = ((Vehicle) t2).getConfigurationDate();
        if (configurationDate2 != null) {
            parseLocalDateWithDefaults = DateUtils.parseLocalDate(DateUtils.INSTANCE, configurationDate2, null, 1, null);
        } else {
            parseLocalDateWithDefaults = null;
        }
        configurationDate = ((Vehicle) t).getConfigurationDate();
        if (configurationDate != null) {
            parseLocalDateWithDefaults2 = DateUtils.parseLocalDate(DateUtils.INSTANCE, configurationDate, null, 1, null);
        }
        // compareValues ranks null below any date, and because the arguments are swapped, a
        // vehicle with no date sorts after dated ones. A later date returns a negative result
        // against an earlier one, so it comes first.
        return ComparisonsKt.compareValues(parseLocalDateWithDefaults, parseLocalDateWithDefaults2);
    }
}
