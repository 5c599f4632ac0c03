/*
 * Plain holder; users and replyMessage stay null until they are set, so readers must check them.
 * SendAtAttachmentTextBean's getUsers, by contrast, never returns null.
 */
package com.im.imsdk.bean.message;

import java.util.List;

/**
 * Body of a reply message (server type 7): text, mentioned users and the quoted message.
 */
public class ReplyMessageBean {
    private String msg;
    private List<String> users;
    private ReplyMessage replyMessage;

    public String getMsg() { return msg; }
    public void setMsg(String v) { msg = v; }
    public List<String> getUsers() { return users; }
    public void setUsers(List<String> v) { users = v; }
    public ReplyMessage getReplyMessage() { return replyMessage; }
    public void setReplyMessage(ReplyMessage v) { replyMessage = v; }
}
