// Stand-in for zxing-lite 2.1.1 (see com.king.zxing.CameraScan): the scanner's debug log.
package com.king.zxing.util;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) { Log.d("ZXingLite", msg); }
}
