/*
 * Value object for one @ entry in a conversation's @ list, which ConversationAtConvert stores as
 * JSON; Gson writes its two fields and fills them again on read.
 */
package com.im.imsdk.conversation;

import java.io.Serializable;

/**
 * An unread @ of the user in a conversation: the message id and whether it named the user
 * (AT_ME) or everyone (AT_ALL).
 */
public class ConversationAtInfo implements Serializable {
    public static final int AT_ME = 1;
    public static final int AT_ALL = 2;

    private long atMessageSequence;
    private int atType;

    /**
     * Used when the stored JSON list is parsed back into entries.
     */
    public ConversationAtInfo() {
    }

    public ConversationAtInfo(long atMessageSequence, int atType) {
        this.atMessageSequence = atMessageSequence;
        this.atType = atType;
    }

    /**
     * The sequence is a long, so message ids beyond the int range are kept whole.
     */
    public long getAtMessageSequence() { return atMessageSequence; }
    public int getAtType() { return atType; }
}
