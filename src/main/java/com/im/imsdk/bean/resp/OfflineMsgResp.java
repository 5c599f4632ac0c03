/*
 * Serializable result of an offline-message fetch: a list of MessageBean plus maxMessageId as a
 * long.
 */
package com.im.imsdk.bean.resp;

import com.im.imsdk.entitys.MessageBean;

import java.io.Serializable;
import java.util.List;

public class OfflineMsgResp implements Serializable {

    private List<MessageBean> messages;
    /**
     * Stays 0 until set.
     */
    private long maxMessageId;

    /**
     * getData and setData read and write the messages field, even though the names differ.
     */
    public List<MessageBean> getData() {
        return messages;
    }

    public long getMaxMessageId() {
        return maxMessageId;
    }

    public void setData(List<MessageBean> messages) {
        this.messages = messages;
    }

    public void setMaxMessageId(long maxMessageId) {
        this.maxMessageId = maxMessageId;
    }
}
