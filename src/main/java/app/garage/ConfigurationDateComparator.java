/*
 * Sorts vehicles by configuration date with the newest first. Both date strings are parsed to
 * LocalDate, and b's date is compared to a's, so a later date sorts earlier. A missing date ranks
 * below any real date, which puts those vehicles last.
 */
package app.garage;

import app.location.DateUtils;

import kotlin.comparisons.ComparisonsKt;

import it.maserati.customerapp.repository.model.Vehicle;

import java.time.LocalDate;
import java.util.Comparator;

public final class ConfigurationDateComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      String secondDate = ((Vehicle)b).getConfigurationDate();
      LocalDate secondParsed;
      if (secondDate != null) {
         secondParsed = DateUtils.parseLocalDate(DateUtils.INSTANCE, secondDate, null, 1, null);
      } else {
         secondParsed = null;
      }

      String firstDate = ((Vehicle)a).getConfigurationDate();
      return ComparisonsKt.compareValues(secondParsed, firstDate != null ? DateUtils.parseLocalDate(DateUtils.INSTANCE, firstDate, null, 1, null) : null);
   }
}
