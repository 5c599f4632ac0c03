/*
 * Holds the result of a message search for one conversation: the conversation ID, an integer
 * message type, a count of matching messages and the matching Message objects. Callers fill it
 * through the setters and read it through the getters, and the class is Serializable so it can be
 * passed between components.
 */
package com.im.imsdk.message;

import java.io.Serializable;
import java.util.List;

/*
搜索结果集合
 */
public class MessageSearchResultItem implements Serializable {
    // 所属会话ID
    private String conversationID;
    // 消息类型，根据消息来源填充不同的类型
    private int messageType;
    // 符合要求的消息数量
    private int messageCount;
    // 消息详情
    private List<Message> messageList;

    public String getConversationID() {
        return conversationID;
    }

    /**
     * The count is set on its own through setMessageCount, so it is not tied to the size of the
     * message list.
     */
    public int getMessageCount() {
        return messageCount;
    }

    /**
     * Returns the same list reference that was last passed to setMessageList, or null if it was
     * never set.
     */
    public List<Message> getMessageList() {
        return messageList;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
