/*
 * Member view that adds the mute duration, read from the same GroupMemberInfo the base class
 * holds.
 */
package com.im.imsdk.v1;

import com.im.imsdk.group.GroupMemberInfo;

/**
 * A member whose mute changed: seconds muted, 0 when lifted.
 */
public class V2TIMGroupMemberChangeInfo extends V2TIMGroupMemberInfo {
    public V2TIMGroupMemberChangeInfo(GroupMemberInfo info) {
        super(info);
    }

    public long getMuteTime() { return info.getMuteTime(); }
}
