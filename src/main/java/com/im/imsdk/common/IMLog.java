/*
 * A thin wrapper over android.util.Log; every level asks on() first, so a disabled line costs only
 * that check.
 */
package com.im.imsdk.common;

import android.util.Log;

import com.im.imsdk.log.LLog;

/**
 * SDK log. Lines are written while logSwitch is on or LLog is debuggable; a null message is logged
 * as "null".
 */
public class IMLog {
    /**
     * Public and mutable; turning it off silences the SDK log except while LLog reports
     * debuggable.
     */
    public static boolean logSwitch = true;

    private static boolean on() {
        return logSwitch || LLog.getInstance().isDebuggable();
    }

    public static void d(String tag, String msg) {
        if (on()) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (on()) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (on()) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (on()) Log.e(tag, String.valueOf(msg));
    }
}
