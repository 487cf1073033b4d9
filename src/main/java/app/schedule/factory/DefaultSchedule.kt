package app.schedule.factory

import app.schedule.ClosingDayTemplate
import app.schedule.DayTemplate
import app.schedule.OpenCloseTime
import app.schedule.OpeningDayTemplate
import app.schedule.OpeningWeek
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

/**
 * The opening schedule used when a dealer has no week settings, or they cannot be loaded.
 */
class DefaultSchedule {
    companion object {
        /**
         * Monday to Friday open 09:00–13:00 and 14:00–18:00; Saturday and Sunday closed.
         */
        fun defaultDays(): Map<DayOfWeek, DayTemplate> =
            DayOfWeek.values().associateWith { day ->
                if (day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY) {
                    ClosingDayTemplate(day)
                } else {
                    OpeningDayTemplate(
                        day,
                        OpenCloseTime(LocalTime.of(9, 0), LocalTime.of(13, 0)),
                        OpenCloseTime(LocalTime.of(14, 0), LocalTime.of(18, 0)),
                    )
                }
            }

        /**
         * The default days over the same span ScheduleMapper uses when the settings give none:
         * from 15 days after today for five weeks, with no disabled dates.
         */
        fun defaultWeek(): OpeningWeek {
            val start = LocalDate.now().plusDays(15L)
            return OpeningWeekFactory.Companion.create(start, start.plusWeeks(5L), defaultDays(), emptyList())
        }
    }
}
