/*
 * Date formatting and parsing helpers built on SimpleDateFormat and java.time. Each call creates
 * its own SimpleDateFormat, so no formatter instance is shared between calls or threads. The
 * parsers handle failure differently: parseDate falls back to the start of today,
 * convertTimeFormat returns an empty string, and parseToCalendar, parseIsoDate and
 * parseTimestampToDate let their exceptions reach the caller. formatDateForDisplay reads the
 * language setting from SettingsStore to choose between Chinese-style and slash-separated
 * patterns.
 */
package app.util

import android.annotation.SuppressLint
import com.android.twines.data.model.enums.LanguageEnum
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils3 {

    val datePattern: String = "yyyy-MM-dd"

    /**
     * Unlike datePattern, these patterns are var, so any caller can reassign them for every later
     * user.
     */
    var dateTimePattern: String = "yyyy-MM-dd HH:mm:ss"
    var dateTimeMinutePattern: String = "yyyy-MM-dd HH:mm"
    var dateTimeMillisPattern: String = "yyyy-MM-dd HH:mm:ss SSS"

    /**
     * The year comparison decides whether the year is printed. A date in the current year gives
     * "MM/dd" or the Chinese month-day form, and any other year adds the year, as in "MM/dd/yyyy".
     * Any language type other than the two Chinese ones gets the slash form.
     */
    fun formatDateForDisplay(calendar: Calendar): String {
        val now = Calendar.getInstance()
        val sdf: SimpleDateFormat =
            if (calendar[Calendar.YEAR] == now[Calendar.YEAR]) {
                if (SettingsStore.languageType == LanguageEnum.SIMPLIFIED_CHINESE.type || SettingsStore.languageType == LanguageEnum.TRADITIONAL_CHINESE.type) {
                    SimpleDateFormat("MM月dd日", Locale.getDefault())
                } else {
                    SimpleDateFormat("MM/dd", Locale.getDefault())
                }

            } else {
                if (SettingsStore.languageType == LanguageEnum.SIMPLIFIED_CHINESE.type || SettingsStore.languageType == LanguageEnum.TRADITIONAL_CHINESE.type) {
                    SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                } else {
                    SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                }
            }
        return sdf.format(calendar.time)
    }

    fun formatYearMonth(calendar: Calendar): String {
        // No locale is passed, so the device default locale applies.
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM")
        return sdf.format(calendar.time)
    }

    /**
     * 格式化时间戳
     */
    @SuppressLint("SimpleDateFormat")
    fun formatMillis(time: Long, formatStyle: String): String {
        val sdf: SimpleDateFormat = SimpleDateFormat(formatStyle)
        return sdf.format(Date(time))
    }

    /**
     * 格式化时间
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date?, formatStyle: String): String {
        return if (date != null) {
            SimpleDateFormat(formatStyle).format(date)
        } else ""
    }

    /**
     * 解析时间格式化字符串
     */
    fun parseDate(formatStyle: String, formatStr: String): Date {
        // Locale.CHINA only changes how month and day names are read; purely numeric patterns
        // parse the same as under any locale. Any failure prints the message and returns the start
        // of today from currentDateFormatted.
        val formatter = SimpleDateFormat(formatStyle, Locale.CHINA)
        var result: Date
        try {
            result = Date()
            result.time = formatter.parse(formatStr).time
        } catch (e: Exception) {
            println(e.message)
            result = currentDateFormatted()
        }
        return result
    }

    /**
     * 格式化时间
     */
    @SuppressLint("SimpleDateFormat")
    fun normalizeDate(formatStyle: String, date: Date?): Date {
        // Formatting and then reparsing drops every field the pattern omits. With "yyyy-MM-dd", a
        // time of 14:30 becomes 00:00 of the same day in the default time zone. A null date
        // returns the current moment unchanged.
        if (date != null) {
            val sdf = SimpleDateFormat(formatStyle)
            val strDate = sdf.format(date)
            return try {
                sdf.parse(strDate)
            } catch (ex: ParseException) {
                ex.printStackTrace()
                Date()
            }
        }
        return Date()
    }

    fun formatServerTime(serverTime: String): String {
        return convertTimeFormat(serverTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * 转换日期格式
     * @param serverTime 需要转化的日期
     * @param intPattern 输入日期格式
     * @param outPattern 输出日期格式
     * @return String
     */
    fun convertTimeFormat(
        serverTime: String, intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        outPattern: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        // The Z letter expects a numeric offset such as +0800. Input that does not match the
        // pattern gives an empty string instead of an exception.
        val sdf = SimpleDateFormat(intPattern, Locale.getDefault())
        return try {
            val date = sdf.parse(serverTime)
            formatTimestamp(date?.time, outPattern)
        } catch (e: ParseException) {
            ""
        }
    }

    fun parseDefaultDate(dateStr: String): Date {
        return parseDate(datePattern, dateStr)
    }

    /**
     * 格式化时间戳
     * @param timestamp 需要格式化的时间戳
     * @return String
     */
    fun formatTimestamp(
        timestamp: Long?,
        pattern: String = "yyyy-MM-dd HH:mm:ss",
    ): String {
        // A null timestamp yields an empty string. The output uses the device default time zone
        // and locale.
        return timestamp?.let {
            val sdf = SimpleDateFormat(pattern)
            try {
                val date = Date(it)
                sdf.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        } ?: ""
    }

    fun currentDate(): Date {
        return Date(Date().time)
    }

    fun currentDateFormatted(): Date {
        // Midnight at the start of today in the default zone; parseDate uses it as its fallback.
        return normalizeDate(datePattern, currentDate())
    }

    /**
     * Each Calendar's fields are read in its own time zone, so calendars in different zones are
     * compared by their local dates, not by instant.
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.MONTH] == cal2[Calendar.MONTH] &&
                cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
    }

    fun parseTimestampToDate(s: String): Date {
        // The string is read as epoch milliseconds; non-numeric input throws
        // NumberFormatException.
        return Date((s).toLong())
    }


    /**
     * 将时间字符串解析为 Calendar
     */
    fun parseToCalendar(
        str: String,
        formatPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    ): Calendar {
        // XXX expects an ISO offset such as +08:00 or Z. The parsed instant goes into a Calendar
        // in the default zone, and unparseable input throws ParseException to the caller.
        val sdf = SimpleDateFormat(formatPattern)
        sdf.timeZone = TimeZone.getDefault() // 使用默认时区
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(str) // 解析时间并设置到 Calendar 中
        return calendar
    }


    // 解析带时区偏移的 ISO 日期字符串
    fun parseIsoDate(str: String): LocalDate {
        // The LocalDate keeps the date in the string's own offset rather than the device zone, so
        // "…T23:30:00.000+08:00" stays on its written day even where local time has passed
        // midnight.
        val dateTime = ZonedDateTime.parse(
            str, DateTimeFormatter.ofPattern(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
            )
        )
        return dateTime.toLocalDate() // 获取 LocalDate 部分
    }

}
