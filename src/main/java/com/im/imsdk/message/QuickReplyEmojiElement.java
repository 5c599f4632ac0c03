/*
 * Quick reply element with one content string; the constructor stamps type 13, so every instance
 * reports it.
 */
package com.im.imsdk.message;

public class QuickReplyEmojiElement extends MessageBaseElement {
    private String content;

    public QuickReplyEmojiElement() {
        setElementType(13);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
