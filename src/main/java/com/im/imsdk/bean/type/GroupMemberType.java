/*
 * Integer member role codes: 0 normal member, 1 group owner, 2 manager.
 */
package com.im.imsdk.bean.type;

public class GroupMemberType {

    // 普通成员
    public static final int NORMAL = 0;

    // 群主
    public static final int LEADER = 1;

    // 管理员
    public static final int MANAGER = 2;
}
