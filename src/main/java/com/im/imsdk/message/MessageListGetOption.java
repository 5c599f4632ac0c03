/*
 * Options object for one history page query, read by the loader through its getters.
 */
package com.im.imsdk.message;

import java.io.Serializable;

/**
 * History page request: anchor message (null for the newest page), direction and whether the
 * server filters the page (set for custom group type 8).
 */
public class MessageListGetOption implements Serializable {
    private MessageKey messageKey;
    /**
     * Defaults to true, so an option built without setting a direction asks for older messages;
     * hasFilter starts false.
     */
    private boolean toOlderMessage = true;
    private boolean hasFilter;

    public MessageKey getMessageKey() { return messageKey; }
    public void setMessageKey(MessageKey v) { messageKey = v; }
    public boolean isToOlderMessage() { return toOlderMessage; }
    public void setToOlderMessage(boolean v) { toOlderMessage = v; }
    public boolean isHasFilter() { return hasFilter; }
    public void setHasFilter(boolean v) { hasFilter = v; }
}
