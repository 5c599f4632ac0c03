/*
 * Formats millisecond durations as clock-style strings and zero-pads small numbers.
 */
package com.tencent.qcloud.tuikit.tuichat.component.video.util;

public class TimeConvertUtil {

    /**
     * Takes milliseconds. Zero or less gives "00:00", and 1 to 999 gives "00:01". Below an hour
     * the result is MM:SS, otherwise H:MM:SS with at least two hour digits: 3725000 ms is 3725 s,
     * 62 min and 1 h, giving "01:02:05".
     */
    public static String secToTime(int time) {
        if (time <= 0) return "00:00";

        int Sec = time / 1000;
        if (Sec >= 1) {
            Sec=Sec<=1?1:Sec;
            int Min = Sec / 60;
            String minString = "00";
            String sString = "00";
            String secToTime = "";
            if (Sec < 60)
            {
                sString = unitFormat(Sec);
                secToTime ="00:"+sString;
            }
            else
            {
                if (Min < 60)
                {
                    minString = unitFormat(Min);
                    sString = unitFormat(Sec % 60);
                    secToTime = minString + ":" + sString;
                }
                else
                {
                    int Hour = Min / 60;
                    minString = unitFormat(Min % 60);
                    sString = unitFormat(Sec - Hour * 3600 - ((Min % 60) * 60));
                    secToTime = unitFormat(Hour) + ":" + minString + ":" + sString;
                }
            }
            return secToTime;
        }
        return "00:01";
    }

    /**
     * Pads 0 to 9 to two digits; negative and larger values are printed unpadded.
     */
    public static String unitFormat(int i) {
        return i < 10&&i >= 0 ? "0" + Integer.toString(i) : "" + i;
    }

    /**
     * Pads to three digits: 7 gives "007" and 42 gives "042", while 100 and up or negatives are
     * unchanged.
     */
    public static String unitFormat2(int i) {
        String retStr = "";
        if (i >= 0 && i < 10) {
            retStr = "00" + Integer.toString(i);
        } else if (i >= 10 && i < 100) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
