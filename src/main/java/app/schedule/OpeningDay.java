/*
 * Minimal view of a scheduled day: its calendar date and whether it is open.
 */
package app.schedule;

import java.time.LocalDate;

public interface OpeningDay {

  LocalDate getDate();

  boolean isOpen();
}
