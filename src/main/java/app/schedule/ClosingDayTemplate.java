/*
 * Weekly template for a weekday on which nothing is open, recording only that weekday. createDay
 * turns the given date into a ClosingDay, which is an OpeningDay. Two templates are equal exactly
 * when they name the same weekday, and hashCode and toString derive from that one field.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class ClosingDayTemplate extends DayTemplate {

  private final DayOfWeek dayOfWeek;

  public ClosingDayTemplate(DayOfWeek dayOfWeek) {
    super(null);
    Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  public DayOfWeek getDayOfWeek() {
    return this.dayOfWeek;
  }

  @Override
  public ClosingDay createDay(LocalDate day) {
    // The date's weekday is not compared with dayOfWeek here.
    Intrinsics.checkNotNullParameter(day, "day");
    return new ClosingDay(day);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ClosingDayTemplate)) {
      return false;
    }
    ClosingDayTemplate e = (ClosingDayTemplate) other;
    return dayOfWeek == e.dayOfWeek;
  }

  @Override
  public int hashCode() {
    return dayOfWeek.hashCode();
  }

  @Override
  public String toString() {
    return "ClosingDayTemplate(dayOfWeek=" + dayOfWeek + ")";
  }
}
