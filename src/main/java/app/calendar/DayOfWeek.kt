/*
 * Days forward from this weekday to other, 0–6; Saturday to Monday gives 2.
 */
package app.calendar

import java.time.DayOfWeek

fun DayOfWeek.daysUntil(other: DayOfWeek): Int {
    val diff = other.value - value
    return (diff + 7) % 7
}
