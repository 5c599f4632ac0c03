/*
 * Integer member status codes 0 to 3; the declaration order differs from the numeric order, with
 * ENABLE_SEND_MSG = 1 listed last.
 */
package com.im.imsdk.bean.type;

public class GroupMemberStatusType {

    // 正常状态
    public static final int NORMAL = 0;
    // 禁言状态
    public static final int DISABLE_SEND_MSG = 2;
    // 未入群（离开or踢出）
    public static final int NOT_IN_GROUP = 3;
    // 允许发言
    public static final int ENABLE_SEND_MSG = 1;

}
