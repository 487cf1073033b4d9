/*
 * Opening and closing time of one period of a day, turned into evenly spaced slot start times.
 * slotTimes rounds the opening up to a whole hour and counts how many full slots fit before
 * closing. It builds the list by repeatedly adding the slot length to the last entry. The
 * companion parses both times from text and yields null instead of throwing on bad input.
 */
package app.schedule;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.LongIterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.LongRange;

import java.io.Serializable;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OpenCloseTime implements Serializable {

  public static final Companion Companion = new Companion(null);

  private final LocalTime close;

  private final LocalTime open;

  public OpenCloseTime(LocalTime open, LocalTime close) {
    super();
    Intrinsics.checkNotNullParameter(open, "open");
    Intrinsics.checkNotNullParameter(close, "close");
    this.open = open;
    this.close = close;
  }

  // Moves a time with a non-zero minute to the start of the next hour.
  private final LocalTime roundUpToHour(LocalTime time) {
    return (time.getMinute() > 0)
        ? time.plusHours(1L).withMinute(0)
        : time;
  }

  /**
   * With 60-minute slots, open 08:30 rounds to 09:00 and close 12:00 leaves 180 minutes. So
   * slotCount is 180*60000/3600000 = 3, and the result is 09:00, 10:00, 11:00. Integer division
   * drops a slot that would end after closing.
   */
  public final List<LocalTime> slotTimes(Duration slotLength) {
    Intrinsics.checkNotNullParameter(slotLength, "slotLength");
    LocalTime startingTime = roundUpToHour(open);
    long minutes = ChronoUnit.MINUTES.between(startingTime, close);
    long slotCount = (minutes * 60 * 1000) / slotLength.toMillis();
    // Zero or negative means no full slot fits or closing is not after the rounded start; for
    // example, open 11:30 rounds to 12:00, and with close 12:00 that leaves 0 minutes.
    if (slotCount <= 0) {
      return CollectionsKt.emptyList();
    }
    // The first slot is already in the list and the range is inclusive.
    long count = slotCount - 2;
    // When slotCount is 1 the range is empty, and only the start time is returned.
    Iterable<Long> range = new LongRange(0L, count);
    List<LocalTime> slots = CollectionsKt.listOf(startingTime);
    Iterator<Long> iterator = range.iterator();
    // With slotCount 3 the range is 0..1, so two passes follow the start time and three slots
    // result.
    while (iterator.hasNext()) {
      ((LongIterator) iterator).nextLong();
      Collection<LocalTime> current = slots;

      LocalTime plus = CollectionsKt.last(slots).plus(slotLength);
      Intrinsics.checkNotNullExpressionValue(plus, "plus(...)");
      // plus returns a new list on each pass, which is why slots is reassigned.
      slots = CollectionsKt.plus(current, plus);
    }
    return slots;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OpenCloseTime)) {
      return false;
    }
    OpenCloseTime e = (OpenCloseTime) other;
    if (!Intrinsics.areEqual(open, e.open)) {
      return false;
    }
    return Intrinsics.areEqual((Object) close, (Object) e.close);
  }

  /**
   * Combines open then close with multiplier 31, matching equals on both fields.
   */
  @Override
  public int hashCode() {
    return (open.hashCode() * 31) + close.hashCode();
  }

  @Override
  public String toString() {
    return "OpenCloseTime(open=" + open + ", close=" + close + ")";
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * Both strings must match HH:mm with a two-digit hour and minute. Any exception thrown while
     * parsing is caught and turned into null, so callers must check for null. The order of the two
     * times is not checked.
     */
    public final OpenCloseTime parseOpenClose(String open, String close) {
      Object e;
      try {
        Result.Companion companion = Result.Companion;
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        LocalTime openTime = LocalTime.parse(open, formatter);
        Intrinsics.checkNotNullExpressionValue(openTime, "parse(...)");
        LocalTime closeTime = LocalTime.parse(close, formatter);
        Intrinsics.checkNotNullExpressionValue(closeTime, "parse(...)");
        e = new OpenCloseTime(openTime, closeTime);
      } catch (Throwable th) {
        Result.Companion companion2 = Result.Companion;
        e = ResultKt.createFailure(th);
      }
      return (OpenCloseTime) (e instanceof Result.Failure ? null : e);
    }

    public Companion(DefaultConstructorMarker x0) {
      this();
    }
  }
}
