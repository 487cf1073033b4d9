package app.schedule;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

/**
 * A date on which the dealer is closed. It offers no slots and never reports open.
 */
public final class ClosingDay implements OpeningDay {

  private final LocalDate day;

  public ClosingDay(LocalDate day) {
    super();
    Intrinsics.checkNotNullParameter(day, "day");
    this.day = day;
  }

  @Override
  public LocalDate getDate() {
    return this.day;
  }

  @Override
  public boolean isOpen() {
    return false;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ClosingDay)) {
      return false;
    }
    ClosingDay e = (ClosingDay) other;
    return Intrinsics.areEqual(day, e.day);
  }

  @Override
  public int hashCode() {
    return day.hashCode();
  }

  @Override
  public String toString() {
    return "ClosingDay(day=" + day + ")";
  }
}
