/*
 * Holds what one emoji tag under a message shows: which emoji it is, how many users chose it, and
 * whether the current user is one of them. All three are fixed when the object is built.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

/**
 * One quick-emoji tag under a message: the emoji index and how many users replied with it.
 */
public class QuickEmojiReplyBean implements Serializable {
    private int emojiIndex;
    private int count;
    /**
     * When true, the row can mark the tag as the user's own; it is counted in count like any other
     * reply.
     */
    private boolean selfReplied;

    public QuickEmojiReplyBean(int emojiIndex, int count, boolean selfReplied) {
        this.emojiIndex = emojiIndex;
        this.count = count;
        this.selfReplied = selfReplied;
    }

    public int getEmojiIndex() {
        return emojiIndex;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelfReplied() {
        return selfReplied;
    }
}
