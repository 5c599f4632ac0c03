/*
 * Every handler has an empty body, so an event a subclass does not override is dropped silently.
 */
package com.im.imsdk.v1;

import java.util.List;
import java.util.Map;

/**
 * Message events for the UI (main thread); override the ones needed.
 */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }

    public void onRecvMessageModified(V2TIMMessage msg) {
    }

    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
    }

    /** Read counts of group groupID's messages: read count to the message ids that have it. */
    public void onRecvMessageRead(String groupID, Map<Integer, List<Long>> readNum) {
    }
}
