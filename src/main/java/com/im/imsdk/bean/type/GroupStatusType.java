/*
 * Integer group status codes 0 through 4, each distinct, with NONE as 0 and NORMAL as 1.
 */
package com.im.imsdk.bean.type;

public class GroupStatusType {

    // 无禁言
    public static final int NONE = 0;

    // 正常
    public static final int NORMAL = 1;

    // 禁用（可转让群主）
    public static final int DISABLE = 2;

    // 群删除（解散）
    public static final int DELETED = 3;

    // 永久禁言（群成员不可发）
    public static final int MUTE_ALL = 4;

}
