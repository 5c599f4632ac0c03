/*
 * Adds the list of mentioned user ids to the inherited text-and-attachment fields.
 */
package com.im.imsdk.bean.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of an @ message (server type 8) and of combined messages (24): text, mentioned user ids
 * and the attachments.
 */
public class SendAtAttachmentTextBean extends BaseSendAttachmentTextBean {
    private List<String> users = new ArrayList<>();

    public List<String> getUsers() {
        // A null stored through setUsers reads back as a fresh empty list, which is not kept.
        return users == null ? new ArrayList<>() : users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }
}
