/*
 * Presents a group tips element through V2TIM types: each getter casts the bound element and
 * builds new wrapper objects on every call, so callers get fresh lists whose wrappers read through
 * to the tips data.
 */
package com.im.imsdk.v1;

import com.im.imsdk.group.GroupInfoChangeItem;
import com.im.imsdk.group.GroupMemberInfo;
import com.im.imsdk.message.GroupTipsElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Group notice: tips type (see SystemTypeMapping), operator, target members and changes.
 */
public class V2TIMGroupTipsElem extends V2TIMElem {
    private GroupTipsElement tips() {
        // The cast throws ClassCastException if the bound element is not a GroupTipsElement;
        // V2TIMMessage.getGroupTipsElem builds this view only for element type 9.
        return (GroupTipsElement) getElement();
    }

    public int getType() { return tips().getGroupTipsType(); }

    public V2TIMGroupMemberInfo getOpMember() {
        GroupMemberInfo op = tips().getOperatorGroupMemberInfo();
        // A missing operator yields null rather than a wrapper around null.
        return op == null ? null : new V2TIMGroupMemberInfo(op);
    }

    public List<V2TIMGroupMemberInfo> getMemberList() {
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        for (GroupMemberInfo m : tips().getTargetGroupMemberInfoList()) list.add(new V2TIMGroupMemberInfo(m));
        return list;
    }

    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() {
        List<V2TIMGroupChangeInfo> list = new ArrayList<>();
        for (GroupInfoChangeItem i : tips().getGroupInfoChangeItemList()) list.add(new V2TIMGroupChangeInfo(i));
        return list;
    }

    public List<V2TIMGroupMemberChangeInfo> getMemberChangeInfoList() {
        List<V2TIMGroupMemberChangeInfo> list = new ArrayList<>();
        for (GroupMemberInfo m : tips().getGroupMemberInfoChangeItemList()) list.add(new V2TIMGroupMemberChangeInfo(m));
        return list;
    }
}
