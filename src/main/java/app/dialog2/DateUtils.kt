/*
 * Converts between strings, epoch millis, Date, LocalDate and Calendar using SimpleDateFormat, and
 * compares or rounds Calendar times of day. The parsers fail in different ways: null, 0L, an empty
 * string or the current time. The minute-rounding helpers change and return the Calendar passed
 * in. They rely on its default lenient mode to carry minute 60 into the next hour.
 * isBeforeNowPlus30Min builds on roundUpMinutes.
 */
package app.dialog2

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.parseTimestamp(pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"): Long? {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return try {
        // The default pattern expects a numeric zone offset such as +0800 after the milliseconds.
        formatter.parse(this).time
    } catch (e: ParseException) {
        null
    }
}

/**
 * 时间戳 -> 字符串
 */
fun formatMillis(millis: Long, pattern: String = "yyyy-MM-dd"): String {
    var ans = ""
    val format: DateFormat = SimpleDateFormat(pattern)
    val date = Date(millis)
    try {
        ans = format.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return ans
}

/**
 * 时间->字符串
 */
fun Date.formatDate(pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/**
 * 字符串时间 -> 时间戳
 */
fun String.parseDateMillis(pattern: String = "yyyy-MM-dd"): Long {
    val format: DateFormat = SimpleDateFormat(pattern)
    try {
        return format.parse(this).time
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    // Input that cannot be parsed yields 0L, the epoch, instead of an error.
    return 0L
}

fun String.reformatDate(
    intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
    outPattern: String = "yyyy-MM-dd HH:mm:ss"
): String? {
    val format: DateFormat = SimpleDateFormat(intPattern, Locale.getDefault())
    return try {
        val date = format.parse(this)
        // Output comes from formatMillis, so it uses the default-locale formatter and the default
        // time zone. A parse failure returns an empty string.
        date?.let { formatMillis(it.time, outPattern) }
    } catch (e: ParseException) {
        ""
    }
}

/**
 * 判断 Calendar 时间是否 > 指定时间段（例如 21:30）
 * @param calendar 要判断的时间
 * @param hour 阈值小时（0~23）
 * @param minute 阈值分钟（0~59）
 * @param includeEqual 是否包含等于该时间，默认false
 */
fun isTimeAfter(calendar: Calendar, hour: Int = 21, minute: Int = 30, includeEqual: Boolean = false): Boolean {
    // Compares minutes since midnight and ignores the date: 21:45 gives 1305 against the default
    // 1290, so the result is true.
    val todayMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    val thresholdMinutes = hour * 60 + minute
    return if (includeEqual) todayMinutes >= thresholdMinutes else todayMinutes > thresholdMinutes
}

/**
 * cal1 的时分是否晚于 cal2 的时分
 */
fun isLaterTimeOfDay(cal1: Calendar, cal2: Calendar): Boolean {
    val todayMinutes = cal1.get(Calendar.HOUR_OF_DAY) * 60 + cal1.get(Calendar.MINUTE)
    val arrivalMinutes = cal2.get(Calendar.HOUR_OF_DAY) * 60 + cal2.get(Calendar.MINUTE)
    return todayMinutes > arrivalMinutes
}

/**
 * 传入的时间是否早于当前时间向上取整到下一个30分钟
 */
fun isBeforeNowPlus30Min(calendar: Calendar) : Boolean{
    // Now at 10:10 gives 10:30, but now at 10:30 gives 11:00, because roundUpMinutes always moves
    // to a later slot.
    val cal = roundUpMinutes(Calendar.getInstance(), 30)
    return calendar.compareTo(cal) < 0
}

fun LocalDate.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    // Midnight at the start of this date, in the system zone.
    calendar.time = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
    return calendar
}

/**
 * 时间向上取整
 */
fun ceilMinutes(calendar: Calendar, intervals: Int): Calendar {
    var minutes = calendar.get(Calendar.MINUTE) // 当前分钟
    // Ceiling to a multiple of the interval: minute 7 with 30 gives (7+29)/30*30 = 30, and minute
    // 30 stays 30. Minute 31 gives 60, which the lenient Calendar carries into the next hour.
    minutes = (minutes + intervals - 1) / intervals * intervals
    calendar.set(Calendar.MINUTE, minutes)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}
/**
 * 时间向上取整到下一个间隔
 */
fun roundUpMinutes(calendar: Calendar, intervals: Int): Calendar {
    var minutes = calendar.get(Calendar.MINUTE)
    // Unlike ceilMinutes, this always moves forward: minute 30 with 30 gives (30+30)/30*30 = 60,
    // which is the next hour.
    minutes = ((minutes + intervals) / intervals) * intervals

    calendar.set(Calendar.MINUTE, minutes)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}
/**
 * 向下取整
 */
fun floorMinutes(calendar: Calendar, intervals: Int): Calendar {
    var minutes = calendar.get(Calendar.MINUTE)
    // Integer division truncates, so minute 47 with 15 gives 45.
    minutes = (minutes / intervals) * intervals
    calendar.set(Calendar.MINUTE, minutes)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}


/**
 * String转Calendar
 */
fun String.parseCalendar(pattern: String = "yyyy-MM-dd HH:mm:ss"): Calendar {
    val calendar = Calendar.getInstance()
    return try {
        val formatter = SimpleDateFormat(pattern)
        calendar.time = formatter.parse(this)
        calendar
    } catch (e: ParseException) {
        e.printStackTrace()
        Calendar.getInstance() // 异常时返回当前时间
    }
}

/**
 * 自定义格式化时间
 */
fun Date.formatDateWithPattern(pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}
