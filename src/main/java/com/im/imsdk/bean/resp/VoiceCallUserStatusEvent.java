/*
 * Immutable pairing of a group id and its participants. The list is stored as given, not copied,
 * so later changes to it show through.
 */
package com.im.imsdk.bean.resp;

import java.util.List;

/**
 * Participants of the group voice call of one group.
 */
public class VoiceCallUserStatusEvent {
    private final String groupId;
    private final List<VoiceCallUserStatusBean> data;

    public VoiceCallUserStatusEvent(String groupId, List<VoiceCallUserStatusBean> data) {
        this.groupId = groupId;
        this.data = data;
    }

    public String getGroupId() { return groupId; }
    public List<VoiceCallUserStatusBean> getData() { return data; }
}
