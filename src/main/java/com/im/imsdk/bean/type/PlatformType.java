/*
 * Platform codes kept as the strings 1, 2 and 3 rather than ints, so they are compared with
 * equals.
 */
package com.im.imsdk.bean.type;

public class PlatformType {

    // 安卓平台
    public static final String PLATFORM_ANDROID = "1";

    // IOS平台
    public static final String PLATFORM_IOS = "2";

    // WEB平台
    public static final String PLATFORM_WEB = "3";
}
