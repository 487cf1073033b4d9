/*
 * Weekly template for an open weekday, holding the weekday plus optional morning and afternoon
 * periods. createDay puts both periods onto a new OpenDay for the given date, so all days built
 * from one template share the same OpenCloseTime objects. Those objects have only final fields.
 * Equality and hashing cover the weekday and both periods, with null periods allowed.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class OpeningDayTemplate extends DayTemplate {

  private final DayOfWeek dayOfWeek;

  private final OpenCloseTime afternoon;

  private final OpenCloseTime morning;

  public OpeningDayTemplate(DayOfWeek dayOfWeek, OpenCloseTime morning, OpenCloseTime afternoon) {
    super(null);
    Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
    this.dayOfWeek = dayOfWeek;
    this.morning = morning;
    this.afternoon = afternoon;
  }

  @Override
  public DayOfWeek getDayOfWeek() {
    return this.dayOfWeek;
  }

  @Override
  public OpenDay createDay(LocalDate day) {
    Intrinsics.checkNotNullParameter(day, "day");
    return new OpenDay(day, morning, afternoon);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OpeningDayTemplate)) {
      return false;
    }
    OpeningDayTemplate e = (OpeningDayTemplate) other;
    if (dayOfWeek != e.dayOfWeek) {
      return false;
    }
    if (!Intrinsics.areEqual(morning, e.morning)) {
      return false;
    }
    return Intrinsics.areEqual((Object) afternoon, (Object) e.afternoon);
  }

  @Override
  public int hashCode() {
    int hashCode = ((dayOfWeek.hashCode() * 31)
            + (morning == null ? 0 : morning.hashCode()))
        * 31;
    return hashCode + (afternoon == null ? 0 : afternoon.hashCode());
  }

  @Override
  public String toString() {
    return "OpeningDayTemplate(dayOfWeek="
        + dayOfWeek
        + ", morning="
        + morning
        + ", afternoon="
        + afternoon
        + ")";
  }
}
