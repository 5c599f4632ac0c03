/*
 * Converts server timestamp strings, seconds counts and epoch millis into display strings. Parsing
 * uses a SimpleDateFormat created per call with the default locale. Parsed dates go through
 * formatMillis for output, so every formatting path shares its handling of a null time. Parse
 * failures yield "" from the formatters and 0 from parseToMillis.
 */
package app.support

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {
    /*
     * 时间转换（By 服务器时间）
     * */
    fun convertDate(serverTime: String,intPattern: String= "yyyy-MM-dd'T'HH:mm:ss.SSSZ",outPattern: String = "yyyy/M/d HH:mm:ss"): String {
        val format  = SimpleDateFormat(intPattern, Locale.getDefault())
        try {
            val d = format.parse(serverTime)
            // The input pattern expects an RFC 822 offset such as +0800, and text that does not
            // match is caught below and returns "".
            return formatMillis(d?.time, outPattern)
        } catch (e: ParseException) {
            return ""
        }
    }

    fun formatDuration(seconds: Int): String {
        // Integer division splits the total. For example, 3725 gives 1 hour, 2 minutes and 5
        // seconds, formatted as "01:02:05". Under one hour the hours field is dropped, so 125
        // gives "02:05".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format("%02d:%02d", minutes, secs)
        }
    }

    /**
     * 统一展示用时间格式：yyyy-MM-dd HH:mm:ss
     */
    fun toDisplayTime(serverTime: String): String =
        formatDate(serverTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss")

    /*
     * 时间转换
     * */
    fun formatDate(serverTime: String,intPattern: String= "yyyy-MM-dd'T'HH:mm:ss.SSSZ",outPattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val format  = SimpleDateFormat(intPattern, Locale.getDefault())
        try {
            val d = format.parse(serverTime)
            return formatMillis(d?.time, outPattern)
        } catch (e: ParseException) {
            return ""
        }
    }

    /**
     * 当年的时间显示 M/d HH:mm，否则显示 outPattern
     */
    fun formatSmartDate(serverTime: String, intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", outPattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val format = SimpleDateFormat(intPattern, Locale.getDefault())
        try {
            val d = format.parse(serverTime)
            val msgCal = Calendar.getInstance().apply { time = d }
            val nowCal = Calendar.getInstance()
            // Only the calendar year in the default time zone is compared, so a time from the
            // current year shows month/day without leading zeros plus hours and minutes.
            return if (nowCal.get(Calendar.YEAR) == msgCal.get(Calendar.YEAR)) {
                formatMillis(d?.time, "M/d HH:mm")
            } else {
                formatMillis(d?.time, outPattern)
            }
        } catch (e: ParseException) {
            return ""
        }
    }



    /*
     * 毫秒 → 日期转换
     * */
    fun formatMillis(millis:Long?,outPattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        var messageString = ""
        if (millis != null) {
            // This formatter takes no explicit locale, so the output follows the default locale. A
            // null millis skips formatting and returns "".
            val format:SimpleDateFormat = SimpleDateFormat(outPattern)
            val d = Date(millis)
            try {
                messageString= format.format(d)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return messageString
    }

    /** 返回毫秒，解析失败时返回 0 */
    fun parseToMillis(serverTime: String, intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"): Long {
        return try {
            val format = SimpleDateFormat(intPattern, Locale.getDefault())
            // A null parse result and a ParseException both become 0, so callers cannot tell a
            // failure from the epoch itself.
            format.parse(serverTime)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }
}
