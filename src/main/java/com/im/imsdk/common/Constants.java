/*
 * Shared defaults: an offline fetch size of 100 plus client and auth type codes kept as strings,
 * all public and non-final, so any code can change them at runtime.
 */
package com.im.imsdk.common;

public class Constants {

    /**
     * 最大拉取离线条数
     */
    public static int OFFLINE_FETCH_SIZE = 100;

    /**
     * 单点登录
     */
    public static String CLIENT_TYPE = "1";

    /**
     * 登录类型 用户名+密码
     */
    public static String AUTH_TYPE = "2";
}
