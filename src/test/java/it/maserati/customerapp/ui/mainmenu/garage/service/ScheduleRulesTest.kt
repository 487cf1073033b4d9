/*
 * Checks how the schedule mapper turns a dealer's weekly hours, lead time, end date and closing
 * dates into bookable days with hourly slots. It also checks how a picked slot becomes a requested
 * day. The shared week gives Monday two halves, Saturday a morning and Sunday blank hours.
 * buildDayOfWeekMap maps each weekday to a builder whose createDay gives an OpenDay with slots or
 * a ClosingDay, while buildSchedule lays out the days over a date range. The last test binds a
 * day's slots to a row under another time zone, then folds toggleSlot over their millis to check
 * the stored day and times.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.location.ScheduleMapper.INSTANCE as mapper
import app.repository.model.DealerWorkDay
import app.repository.model.ServiceBookingDealerSettings
import app.schedule.ClosingDay
import app.schedule.OpenDay
import calendar.SelectableDate
import it.maserati.customerapp.repository.model.RequestedDay
import it.maserati.customerapp.ui.customview.ServiceTimeWidget
import it.maserati.customerapp.ui.customview.ServiceTimesWidget
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.LocalDate
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dealer's opening hours, closing days and the slots picked from them (J26). */
@RunWith(RobolectricTestRunner::class)
class ScheduleRulesTest {
    // Monday in two halves, Saturday a morning, Sunday (0) no hours; other days missing.
    private val week = listOf(DealerWorkDay(1, "08:30", "12:30", "14:00", "18:30"), DealerWorkDay(6, "09:00", "12:30", null, null), DealerWorkDay(0, "", "", "", ""))
    /**
     * 13 May 2030 is a Monday; Saturday is reached by adding 5 days and Sunday by adding 6.
     */
    private val monday = LocalDate.of(2030, 5, 13)
    /**
     * Casts to OpenDay, so passing a ClosingDay fails the test; slot times come back as strings
     * such as "09:00".
     */
    private fun hours(day: Any) = (day as OpenDay).allSlots.map { it.toLocalTime().toString() }

    @Test
    fun openingHoursGiveHourlySlotsFromTheFirstFullHour() {
        val days = mapper.buildDayOfWeekMap(ServiceBookingDealerSettings(week, "", "", emptyList()))
        // Each slot is a whole hour that ends by closing. 08:30–12:30 gives 09, 10 and 11, since
        // 12:00 would run to 13:00. 14:00–18:30 gives 14 to 17 in the same way.
        assertEquals(listOf("09:00", "10:00", "11:00", "14:00", "15:00", "16:00", "17:00"), hours(days[MONDAY]!!.createDay(monday)))
        // Saturday 09:00–12:30 gives three slots; its null afternoon adds none.
        assertEquals(listOf("09:00", "10:00", "11:00"), hours(days[SATURDAY]!!.createDay(monday.plusDays(5))))
        // Sunday's empty strings give no hours, so its day is a ClosingDay.
        assertTrue(days[SUNDAY]!!.createDay(monday.plusDays(6)) is ClosingDay)
    }

    @Test
    fun aHalfWithNoFullHourBeforeClosingGivesNoSlot() {
        // The afternoon opens at half past two and closes at three: its first full hour is closing time.
        val days = mapper.buildDayOfWeekMap(ServiceBookingDealerSettings(listOf(DealerWorkDay(1, "08:30", "12:30", "14:30", "15:00")), "", "", emptyList()))
        // Only the morning's three slots remain.
        assertEquals(listOf("09:00", "10:00", "11:00"), hours(days[MONDAY]!!.createDay(monday)))
    }

    @Test
    fun closingDaysAreDisabledDatesAndWeekdaysWithoutHours() {
        // With the settings' "3" below, the first bookable day is three days from today, as the
        // first assert checks.
        val start = LocalDate.now().plusDays(3)
        // Days from start to the next Monday, counting start itself, with Monday as 1: (8 −
        // weekday) mod 7. A Thursday (4) gives 4; a Monday gives 0.
        val firstMonday = start.plusDays(((8 - start.dayOfWeek.value) % 7).toLong())
        // The end date is start plus 13, so the range holds 14 days. The closing list holds
        // firstMonday and "x", which is not a date, and the call still succeeds.
        val days = mapper.buildSchedule(ServiceBookingDealerSettings(week, "3", start.plusDays(13).toString(), listOf("$firstMonday", "x"))).days
        assertEquals(listOf(start, start.plusDays(13)), listOf(days.first().date, days.last().date))
        // 14 days hold two of each weekday. The first Monday is closed by date, and Sunday and the
        // weekdays missing from week are closed, which leaves one Monday and two Saturdays open.
        assertEquals(listOf(MONDAY, SATURDAY, SATURDAY), days.filter { it.isOpen }.map { it.date.dayOfWeek }.sorted())
        assertTrue(days.single { it.date == firstMonday } is ClosingDay)
        // No week: Monday to Friday 09-13 and 14-18, from 15 days on.
        val default = mapper.buildSchedule(ServiceBookingDealerSettings(emptyList(), "9", "", emptyList())).days
        assertEquals(LocalDate.now().plusDays(15), default.first().date)
        // Eight slots: 09 to 12 in the morning and 14 to 17 in the afternoon.
        assertTrue(default.filter { it.isOpen }.all { it.date.dayOfWeek.value <= 5 && hours(it).size == 8 })
    }

    @Test
    fun aPickedSlotKeepsTheDealersDayAndHourInAnyPhoneTimeZone() {
        // The default zone is saved and put back right after bind, so only the row's setup runs in
        // the far zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"))
        val row = ServiceTimesWidget(RuntimeEnvironment.getApplication(), null)
        val slots = (mapper.buildDayOfWeekMap(ServiceBookingDealerSettings(week, "", "", emptyList()))[MONDAY]!!.createDay(monday) as OpenDay).allSlots
        // The row builds its slot widgets, with their labels and millis, while the default zone is
        // Auckland.
        row.bind(SelectableDate(monday, slots, false, "", false, android.R.color.black, 0, 0, 0, 0, android.R.color.black, 0, android.R.color.black, true), { true }, null)
        TimeZone.setDefault(zone)
        // The slots are matched by label, which is the dealer's local time.
        val millis = listOf("09:00", "17:00").map { t -> widgets(row).first { it.serviceTimeData.label == t }.serviceTimeData.millis }
        // Toggling both slots on, starting from an empty list, yields a single RequestedDay
        // holding two slots.
        val days = millis.fold(emptyList<RequestedDay>()) { d, m -> ServiceFragment.toggleSlot(d, m, true) }
        assertEquals("2030-05-13T00:00:00Z", days.single().day)
        // The times keep the dealer's 09:00 and 17:00 with a Z; Auckland's offset does not shift
        // them.
        assertEquals(listOf("2030-05-13T09:00:00Z", "2030-05-13T17:00:00Z"), days.single().requestedSlots.map { it.startTime })
        // Dropping both slots drops the day.
        assertEquals(0, millis.fold(days) { d, m -> ServiceFragment.toggleSlot(d, m, false) }.size)
    }

    /**
     * Collects ServiceTimeWidgets depth first and stops at each match, so a widget nested inside
     * another is not returned.
     */
    private fun widgets(view: View): List<ServiceTimeWidget> =
        if (view is ServiceTimeWidget) listOf(view) else (view as? ViewGroup)?.children?.flatMap { widgets(it) }?.toList().orEmpty()
}
