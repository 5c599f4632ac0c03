package app.calendar

import java.time.YearMonth

/** One month of a calendar grid: the month, the leading days of the previous month and the trailing days of the next. */
data class MonthDays(val yearMonth: YearMonth, val inDays: Int, val outDays: Int)
