/*
 * Adds a quoted reply and a user list to the base attachment payload. The base constructor runs
 * first, so every inherited list is already empty before users is created.
 */
package com.im.imsdk.bean.message;

import java.util.ArrayList;
import java.util.List;

public class SendReplyAttachmentTextBean extends BaseSendAttachmentTextBean {
    private ReplyMessage replyMessage;
    private List<String> users;

    public SendReplyAttachmentTextBean() {
        this.users = new ArrayList();
    }

    public ReplyMessage getReplyMessage() {
        return this.replyMessage;
    }

    public List<String> getUsers() {
        return this.users;
    }

    public void setReplyMessage(ReplyMessage replyMessage) {
        this.replyMessage = replyMessage;
    }

    /**
     * Stores the given list itself, replacing the empty list made in the constructor.
     */
    public void setUsers(List<String> users) {
        this.users = users;
    }
}
