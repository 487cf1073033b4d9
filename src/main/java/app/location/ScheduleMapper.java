package app.location;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.repository.model.DealerWorkDay;
import app.repository.model.ServiceBookingDealerSettings;

import app.schedule.ClosingDayTemplate;
import app.schedule.DayTemplate;
import app.schedule.OpenCloseTime;
import app.schedule.OpeningDayTemplate;
import app.schedule.OpeningWeek;
import app.schedule.factory.DefaultSchedule;
import app.schedule.factory.OpeningWeekFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ScheduleMapper {
    public static final ScheduleMapper INSTANCE = new ScheduleMapper();

    private ScheduleMapper() {
    }

    public final OpeningWeek buildSchedule(ServiceBookingDealerSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // With an empty week, the interval, end date and disabled dates are all ignored.
        if (settings.getWeek().isEmpty()) {
            // Return default template
            return DefaultSchedule.Companion.defaultWeek();
        }

        // 1. Compute interval in days.
        CharSequence interval = settings.getInterval();
        // Null or empty means 15 days; non-numeric text makes Long.parseLong throw, and that is
        // not caught.
        long i = ((interval == null || interval.length() == 0)
                ? 15L
                : Long.parseLong(settings.getInterval()));

        // Start is counted from today's date: an interval of 15 puts it 15 days ahead.
        LocalDate start = LocalDate.now().plusDays(i);

        // 2. End date
        LocalDate end;
        CharSequence endDateStr = settings.getEndDate();
        if (endDateStr == null || endDateStr.length() == 0) {
            // The default span is five weeks from start; with interval 15, end lands 50 days from
            // today.
            end = start.plusWeeks(5L);
        } else {
            // Unlike disabled dates, a malformed end date throws DateTimeParseException to the
            // caller.
            end = LocalDate.parse(
                    settings.getEndDate(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd")
            );
        }

        // 3. Convert plain strings to dates, skipping unparsable ones
        Iterable<String> plain = settings.getDisabledDates();
        ArrayList<LocalDate> dates = new ArrayList<>();

        // Malformed entries are dropped silently; duplicates and order are kept.
        for (String part : plain) {
            LocalDate parsed;
            // Mimic Kotlin's runCatching:
            try {
                parsed = LocalDate.parse(part, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            } catch (Throwable e) {
                parsed = null;
            }
            if (parsed != null) {
                dates.add(parsed);
            }
        }

        // 4. Create day of week map
        Map<DayOfWeek, DayTemplate> dayOfWeek = buildDayOfWeekMap(settings);

        // 5. Use the factory to create an OpeningWeek
        OpeningWeekFactory.Companion builder = OpeningWeekFactory.Companion;
        Intrinsics.checkNotNull(start);
        Intrinsics.checkNotNull(end);
        return builder.create(start, end, dayOfWeek, dates);
    }

    /**
     * Creates a map with all the day types for one week
     */
    public final Map<DayOfWeek, DayTemplate> buildDayOfWeekMap(ServiceBookingDealerSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        if (settings.getWeek().isEmpty()) {
            // Get the default template.
            return DefaultSchedule.Companion.defaultDays();
        }

        Iterable<DealerWorkDay> week = settings.getWeek();
        // Create a LinkedHashMap with an initial capacity based on a load factor of 0.75.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(week, 10)), 16);
        LinkedHashMap<DayOfWeek, DayTemplate> destination = new LinkedHashMap<>(capacity);

        // Iteration follows the week's order; a repeated day replaces the earlier template but
        // keeps the first entry's map position.
        for (DealerWorkDay dealerDay : week) {
            // Parse open/close times for morning and afternoon.
            OpenCloseTime morning = OpenCloseTime.Companion.parseOpenClose(dealerDay.getMorningFrom(), dealerDay.getMorningTo());
            OpenCloseTime afternoon = OpenCloseTime.Companion.parseOpenClose(dealerDay.getAfternoonFrom(), dealerDay.getAfternoonTo());

            // Map the day (0 becomes SUNDAY).
            int rawDay = dealerDay.getDay();
            // 0 and 7 both map to SUNDAY and 1–6 map to MONDAY–SATURDAY; other values make
            // DayOfWeek.of throw DateTimeException.
            DayOfWeek dayOfWeek = DayOfWeek.of(rawDay == 0 ? 7 : rawDay);

            // Determine the template for the day.
            DayTemplate dayTemplate;
            // A day is closed only when both halves fail to parse; an open day may still have one
            // null half.
            if (morning == null && afternoon == null) {
                dayTemplate = new ClosingDayTemplate(dayOfWeek);
            } else {
                dayTemplate = new OpeningDayTemplate(
                        dayOfWeek,
                        OpenCloseTime.Companion.parseOpenClose(dealerDay.getMorningFrom(), dealerDay.getMorningTo()),
                        OpenCloseTime.Companion.parseOpenClose(dealerDay.getAfternoonFrom(), dealerDay.getAfternoonTo())
                );
            }
            // Create a Pair for the day and its corresponding template.
            Pair<DayOfWeek, DayTemplate> pair = TuplesKt.to(dayOfWeek, dayTemplate);
            // Directly insert into the destination map.
            destination.put(pair.getFirst(), pair.getSecond());
        }

        // The returned map is the LinkedHashMap built here, not a copy.
        return (Map<DayOfWeek, DayTemplate>) destination;
    }
}
