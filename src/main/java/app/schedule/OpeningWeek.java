/*
 * Contract for a week of scheduled days, exposing them as a list along with an overall open flag.
 */
package app.schedule;

import java.util.List;

public interface OpeningWeek {

  List<OpeningDay> getDays();

  boolean isOpen();
}
