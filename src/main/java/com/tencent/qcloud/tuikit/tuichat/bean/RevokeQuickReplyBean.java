/*
 * Holds two mutable ints for one quick reply: an emoji count and a revoke marker. The marker's
 * getter has an is-prefix but returns the int itself, so callers compare it against a value.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class RevokeQuickReplyBean {
    private int emojiNum;
    private int isRevokeQuickReply;


    public RevokeQuickReplyBean(int emojiNum, int isRevokeQuickReply) {
        this.emojiNum = emojiNum;
        this.isRevokeQuickReply = isRevokeQuickReply;
    }

    public int getEmojiNum() {
        return emojiNum;
    }

    public int isRevokeQuickReply() {
        return isRevokeQuickReply;
    }

    public void setEmojiNum(int emojiNum) {
        this.emojiNum = emojiNum;
    }

    public void setRevokeQuickReply(int revokeQuickReply) {
        isRevokeQuickReply = revokeQuickReply;
    }
}
