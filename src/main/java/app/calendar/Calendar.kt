/*
 * Computes how many padding cells a month needs before its 1st and after its last day to fill
 * whole weeks from a given first weekday. The month is startMonth plus monthOffset, and
 * monthsBetween gives that offset.
 */
package app.calendar

import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.atStartOfMonth
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.ChronoUnit

fun createMonthDays(
    startMonth: YearMonth,
    monthOffset: Int,
    firstDayOfWeek: DayOfWeek,
    outDateStyle: OutDateStyle,
): MonthDays {
    val yearMonth = startMonth.plusMonths(monthOffset.toLong())
    val firstDayFirstWeek = yearMonth.atStartOfMonth()
    //java.time.MONDAY.value =1, firstDayFirstWeek.dayOfWeek.value = 6, offsetFirst=5
    val offsetFirst = firstDayOfWeek.daysUntil(firstDayFirstWeek.dayOfWeek)
    val lastDayOfMonth = yearMonth.lengthOfMonth()
    val offsetEnd = (lastDayOfMonth+offsetFirst) % 7
    // Trailing cells close the last row: a 31-day month with 5 leading cells has 36 % 7 = 1, so 6
    // cells follow.
    val offsetEnd2 = if (offsetEnd == 0) 0 else 7 - offsetEnd
    // Unless rows end with the month, pad to six rows: a 28-day month with no leading or trailing
    // cells adds (6 - 4) * 7 = 14.
    val deltaOutDate = if (outDateStyle == OutDateStyle.EndOfRow) 0 else (6 - (lastDayOfMonth + offsetFirst + offsetEnd2) / 7) * 7
    return MonthDays(
        yearMonth,
        offsetFirst,
        offsetEnd2+deltaOutDate 
    )
}

fun createMonthDaysBase(
    startMonth: YearMonth,
    monthOffset: Int,
    firstDayOfWeek: DayOfWeek,
): MonthDays {
    val yearMonth = startMonth.plusMonths(monthOffset.toLong())
    val firstDayFirstWeek = yearMonth.atStartOfMonth()
    //java.time.MONDAY.value =1, firstDayFirstWeek.dayOfWeek.value = 6, offsetFirst=5
    val doesFirstDayFall = if (monthOffset == 0) firstDayOfWeek.daysUntil(firstDayFirstWeek.dayOfWeek) else -firstDayFirstWeek.dayOfWeek.daysUntil(firstDayOfWeek)
    val lastDayOfMonth = yearMonth.lengthOfMonth()
    // After the first month the leading value is zero or negative: a Saturday 1st with Monday
    // weeks gives -2, so 29 % 7 = 1.
    val offsetEnd = (lastDayOfMonth+doesFirstDayFall) % 7
    val offsetEnd2 = if (offsetEnd == 0) 0 else 7 - offsetEnd
    val deltaOutDate = 0
    return MonthDays(
        yearMonth,
        doesFirstDayFall,
        offsetEnd2+deltaOutDate
    )
}

fun monthsBetween(
    startMonth: YearMonth,
    targetMonth: YearMonth,
): Int = ChronoUnit.MONTHS.between(startMonth, targetMonth).toInt()

fun monthsInclusive(
    startMonth: YearMonth,
    endMonth: YearMonth,
): Int = monthsBetween(startMonth, endMonth) + 1
