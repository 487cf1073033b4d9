/*
 * One concrete opening day, built for a date, with an optional morning and an optional afternoon
 * period. Each period is expanded into hourly slots through OpenCloseTime.slotTimes, and the
 * resulting times are placed on the day's date. A missing period contributes no slots. isOpen is
 * true for every instance.
 */
package app.schedule;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OpenDay implements OpeningDay {

  public static final Companion Companion = new Companion(null);

  /**
   * Shared by both periods, so within each period the slots are one hour apart.
   */
  private static final Duration slotLength = Duration.ofMinutes(60L);

  private final LocalDate day;

  private final OpenCloseTime morning;

  private final OpenCloseTime afternoon;

  /**
   * Set to true in the only constructor and never changed.
   */
  private final boolean open;

  public OpenDay(LocalDate day, OpenCloseTime morning, OpenCloseTime afternoon) {
    super();
    Intrinsics.checkNotNullParameter(day, "day");
    this.day = day;
    // Either period may be null, which means the day has no such period.
    this.morning = morning;
    this.afternoon = afternoon;
    this.open = true;
  }

  @Override
  public LocalDate getDate() {
    return this.day;
  }

  @Override
  public boolean isOpen() {
    return this.open;
  }

  /**
   * For example, afternoon 14:00–17:00 yields the date at 14:00, 15:00 and 16:00. A null period
   * gives an empty list rather than null.
   */
  public final List<LocalDateTime> getAfternoonSlots() {
    OpenCloseTime afternoon = this.afternoon;
    List<LocalDateTime> slots;
    if (afternoon == null) {
      slots = null;
    } else {
      Duration duration = slotLength;
      Intrinsics.checkNotNullExpressionValue(duration, "SLOT_LENGTH");
      List<LocalTime> slotTimes = afternoon.slotTimes(duration);
      if (slotTimes == null) {
        slots = null;
      } else {
        Iterable<LocalTime> times = slotTimes;
        // Sized from the slot count when it is known, since exactly one date-time is produced per
        // time.
        Collection<LocalDateTime> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(times, 10));
        Iterator<LocalTime> iterator = times.iterator();
        while (iterator.hasNext()) {
          Object item = iterator.next();
          LocalTime time = (LocalTime) item;
          LocalDateTime slot = getDate().atTime(time);
          destination.add(slot);
        }
        slots = (List<LocalDateTime>) destination;
      }
    }
    return (slots == null) ? CollectionsKt.emptyList() : slots;
  }

  /**
   * Morning slots come first and then afternoon ones, with no sorting or removal of duplicates, so
   * overlapping periods repeat times.
   */
  public final List<LocalDateTime> getAllSlots() {
    return CollectionsKt.plus((Collection<LocalDateTime>) getMorningSlots(), (Iterable<LocalDateTime>) getAfternoonSlots());
  }

  /**
   * Mirrors getAfternoonSlots for the morning period, so a change to one expansion usually needs
   * the same change in the other.
   */
  public final List<LocalDateTime> getMorningSlots() {
    OpenCloseTime morning = this.morning;
    List<LocalDateTime> slots;
    if (morning == null) {
      slots = null;
    } else {
      Duration duration = slotLength;
      Intrinsics.checkNotNullExpressionValue(duration, "SLOT_LENGTH");
      List<LocalTime> slotTimes = morning.slotTimes(duration);
      if (slotTimes == null) {
        slots = null;
      } else {
        Iterable<LocalTime> times = slotTimes;
        Collection<LocalDateTime> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(times, 10));
        Iterator<LocalTime> iterator = times.iterator();
        while (iterator.hasNext()) {
          Object item = iterator.next();
          LocalTime time = (LocalTime) item;
          LocalDateTime slot = getDate().atTime(time);
          destination.add(slot);
        }
        slots = (List<LocalDateTime>) destination;
      }
    }
    return (slots == null) ? CollectionsKt.emptyList() : slots;
  }

  /**
   * Compares the date and both periods, allowing nulls; isOpen is left out because it is always
   * true.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OpenDay)) {
      return false;
    }
    OpenDay e = (OpenDay) other;
    if (!Intrinsics.areEqual(day, e.day)) {
      return false;
    }
    if (!Intrinsics.areEqual(morning, e.morning)) {
      return false;
    }
    return Intrinsics.areEqual((Object) afternoon, (Object) e.afternoon);
  }

  /**
   * Combines date, morning and afternoon with multiplier 31, counting a null period as 0,
   * consistent with equals.
   */
  @Override
  public int hashCode() {
    int hashCode = ((day.hashCode() * 31)
            + (morning == null ? 0 : morning.hashCode()))
        * 31;
    return hashCode + (afternoon == null ? 0 : afternoon.hashCode());
  }

  @Override
  public String toString() {
    return "OpenDay(day="
        + day
        + ", morning="
        + morning
        + ", afternoon="
        + afternoon
        + ")";
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker x0) {
      this();
    }
  }
}
