/*
 * Carries free-form custom content as one string; the constructor fixes element type 99, which
 * MessageTypeMapping passes through as message type 99.
 */
package com.im.imsdk.message;

/**
 * Custom content (type 99): JSON text such as call signalling, gifts and emoji.
 */
public class CustomContentElement extends MessageBaseElement {
    private String customContent;

    public CustomContentElement() {
        setElementType(99);
    }

    public String getCustomContent() {
        return customContent;
    }

    public void setCustomContent(String customContent) {
        this.customContent = customContent;
    }
}
