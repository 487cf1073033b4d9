package app.schedule.factory

import app.schedule.ClosingDay
import app.schedule.DayTemplate
import app.schedule.OpeningDay
import app.schedule.OpeningWeek
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Builds the bookable calendar from weekday templates.
 */
class OpeningWeekFactory {
    companion object {
        /**
         * One day for every date from start to end, both included. A disabled date, or one whose
         * weekday has no template, is a ClosingDay; the others come from their weekday's template.
         * The result is open when at least one of its days is.
         */
        fun create(
            start: LocalDate,
            end: LocalDate,
            days: Map<DayOfWeek, DayTemplate>,
            disabled: List<LocalDate>,
        ): OpeningWeek {
            val result = mutableListOf<OpeningDay>()
            var date = start
            while (!date.isAfter(end)) {
                val template = days[date.dayOfWeek]
                result += if (date in disabled || template == null) ClosingDay(date) else template.createDay(date)
                date = date.plusDays(1L)
            }
            return Week(result)
        }
    }

    private class Week(private val dayList: List<OpeningDay>) : OpeningWeek {
        override fun getDays(): List<OpeningDay> = dayList

        override fun isOpen(): Boolean = dayList.any { it.isOpen }
    }
}
