/*
 * Read-only view over a GroupMemberInfo; the getters read the wrapped object on every call, and
 * subclasses reach it through the protected field.
 */
package com.im.imsdk.v1;

import com.im.imsdk.group.GroupMemberInfo;

import java.io.Serializable;

public class V2TIMGroupMemberInfo implements Serializable {
    protected final GroupMemberInfo info;

    public V2TIMGroupMemberInfo(GroupMemberInfo info) {
        this.info = info;
    }

    public String getUserID() { return info.getUserID(); }
    public String getNickName() { return info.getNickname(); }
}
