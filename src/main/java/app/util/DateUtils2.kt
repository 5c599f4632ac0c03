/*
 * Converts server timestamp strings and second counts into display text. Each parsing method
 * builds a fresh SimpleDateFormat from its input pattern in the default locale, turns the string
 * into epoch milliseconds, and hands them to formatMillis for output. A ParseException becomes 0
 * or an empty string instead of propagating. formatServerTimeDefault and formatServerTimeSmart
 * follow the same path, and the latter only chooses the output pattern by year.
 */
package app.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间格式化工具类
 */
object DateUtils2 {
    /**
     * 将服务器的字符串时间转成日期毫秒数，解析失败返回0
     */
    fun parseToMillis(serverTime: String, intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"): Long {
        val format: DateFormat = SimpleDateFormat(intPattern, Locale.getDefault())
        return try {
            // Unparseable input yields 0, which is also the value returned for a time exactly at
            // the epoch, so callers cannot tell the two apart.
            format.parse(serverTime)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }


    /**
     * 按 intPattern 解析服务器时间，再按 outPattern 输出，解析失败返回空字符串
     */
    fun formatServerTime(serverTime: String, intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                            outPattern: String = "yyyy/M/d HH:mm:ss"): String {
        val format: DateFormat = SimpleDateFormat(intPattern, Locale.getDefault())
        return try {
            val parse = format.parse(serverTime)
            formatMillis(parse?.time, outPattern)
        } catch (e: ParseException) {
            ""
        }
    }

    fun formatDuration(duration: Int): String {
        // Splits whole seconds into fields. For example, 3725 gives 1 h, 2 min and 5 s and prints
        // 01:02:05, while 125 has no hours and prints 02:05.
        val hour = duration / 3600
        val minute = duration % 3600 / 60
        val seconds = duration % 60
        return if (hour > 0) {
            "%02d:%02d:%02d".format(hour, minute, seconds)
        } else {
            "%02d:%02d".format(minute, seconds)
        }
    }

    fun formatServerTimeDefault(serverTime: String): String {
        return formatServerTimeWith(serverTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss")
    }

    fun formatServerTimeWith(
            serverTime: String,
            intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            outPattern: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        val format: DateFormat = SimpleDateFormat(intPattern, Locale.getDefault())
        return try {
            val parse = format.parse(serverTime)
            formatMillis(parse?.time, outPattern)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * 将服务器的字符串时间转成比较友好的显示格式，
     * 如果是今年，显示 M/d HH:mm
     * 如果不是今年，按 outPattern 显示
     */
    fun formatServerTimeSmart(
            serverTime: String,
            intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            outPattern: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        val format: DateFormat = SimpleDateFormat(intPattern, Locale.getDefault())
        return try {
            val parse = format.parse(serverTime)
            // Both calendars use the default time zone, so the year check follows the device's
            // zone. Within the current year the output drops the year and leaves month and day
            // unpadded.
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = parse
            val mCurrentYear = Calendar.getInstance()[Calendar.YEAR]
            val dateYear = calendar[Calendar.YEAR]
            if (mCurrentYear == dateYear) {
                formatMillis(parse?.time, "M/d HH:mm")
            } else {
                formatMillis(parse?.time, outPattern)
            }
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * 将时间毫秒转为指定格式的字符串格式
     */
    fun formatMillis(timestamp: Long?, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        // Null yields an empty string, which lets the parse-based methods pass parse?.time
        // straight through.
        return if (timestamp != null) {
            val format: DateFormat = SimpleDateFormat(pattern)
            val date = Date(timestamp)
            try {
                format.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }
}
