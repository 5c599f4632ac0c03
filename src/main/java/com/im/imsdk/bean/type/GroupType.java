/*
 * Integer chat type codes numbered consecutively from 0 to 8, one per constant, starting with
 * single chat at 0 and group chat at 1.
 */
package com.im.imsdk.bean.type;

public class GroupType {

    // 单聊
    public static final int SINGLE = 0;

    // 群聊
    public static final int GROUP = 1;

    // 系统群组
    public static final int SYSTEM = 2;

    public static final int ANONYM = 3;

    public static final int LIVE = 4;

    // 活动
    public static final int ACTIVITY = 5;

    // 客服群组
    public static final int CUSTOMER_SERVICE = 6;

    // 频道聊天
    public static final int CHANNEL = 7;

    // 通知
    public static final int NOTIFICATION = 8;
}
