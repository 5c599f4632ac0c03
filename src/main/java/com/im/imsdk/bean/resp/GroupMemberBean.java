/*
 * Serializable record of one group member: an id, integer codes for member type and member status,
 * and a new-member flag, each read and written through a plain getter and setter.
 */
package com.im.imsdk.bean.resp;

import java.io.Serializable;

public class GroupMemberBean implements Serializable {

    private String memberId;
    private int memberType;
    private int memberStatus;
    // true-新用户 false-非新用户
    private boolean newMember;

    public String getMemberId() {
        return memberId;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public int getMemberType() {
        return memberType;
    }

    /**
     * Returns false when the flag was never set.
     */
    public boolean isNewMember() {
        return newMember;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNewMember(boolean newMember) {
        this.newMember = newMember;
    }
}
