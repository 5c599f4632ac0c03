/*
 * Turns dates and second counts into display text; dates use the device's default locale and time
 * zone.
 */
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the chat kit: list times, durations and month headers.
 */
public class DateTimeUtil {

    /**
     * A new formatter per call, since SimpleDateFormat instances are not thread-safe to share.
     */
    private static String fmt(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Today gives "HH:mm", an earlier day of this year "MM/dd", an older date "yyyy/MM/dd";
     * withTime adds the time to the last two. Null gives "".
     */
    public static String getTimeFormatText(Date date, boolean withTime) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String time = withTime ? " HH:mm" : "";
        // Year is checked first so the same day of an earlier year is not taken for today; today's
        // branch ignores withTime.
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) return fmt(date, "yyyy/MM/dd" + time);
        if (c.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) return fmt(date, "MM/dd" + time);
        return fmt(date, "HH:mm");
    }

    /** "yyyy/MM" of a millisecond timestamp. */
    public static String getMonthYearByTimestamp(long timestamp) {
        return fmt(new Date(timestamp), "yyyy/MM");
    }

    /** Seconds as days, hours, minutes and seconds, leaving out zero parts: 3725 gives "1h2m5s". */
    public static String formatSeconds(long seconds) {
        // E.g. 90061 gives 1 day, 1 hour, 1 minute and 1 second, so '1d1h1m1s'; 3600 gives just
        // '1h'.
        long d = seconds / 86400, h = seconds % 86400 / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        StringBuilder b = new StringBuilder();
        if (d > 0) b.append(d).append('d');
        if (h > 0) b.append(h).append('h');
        if (m > 0) b.append(m).append('m');
        // Seconds are still written when nothing else was, so 0 gives '0s'.
        if (s > 0 || b.length() == 0) b.append(s).append('s');
        return b.toString();
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour up. */
    public static String formatSecondsTo00(int seconds) {
        // E.g. 125 gives '02:05' and 3725 gives '01:02:05'; Locale.US keeps the digits ASCII.
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
