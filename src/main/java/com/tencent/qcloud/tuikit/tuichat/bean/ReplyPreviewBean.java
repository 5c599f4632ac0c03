/*
 * Carries the quoted message's id, short text, sender and type for a reply, plus the full quoted
 * message; it is serialisable, so that message is serialised too.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;

/**
 * What a reply shows of the message it answers.
 */
public class ReplyPreviewBean implements Serializable {
    private String messageID;
    private String messageAbstract;
    private String messageSender;
    /**
     * Type code of the quoted message; its values are not defined here.
     */
    private int messageType;
    /**
     * Starts at 1 and has no setter.
     */
    private int version = 1;
    /**
     * Null until set; readers must handle a preview without the full message.
     */
    private TUIMessageBean originalMessageBean;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public void setMessageAbstract(String messageAbstract) {
        this.messageAbstract = messageAbstract;
    }

    public String getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getVersion() {
        return version;
    }

    public TUIMessageBean getOriginalMessageBean() {
        return originalMessageBean;
    }

    public void setOriginalMessageBean(TUIMessageBean originalMessageBean) {
        this.originalMessageBean = originalMessageBean;
    }
}
