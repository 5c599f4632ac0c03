/*
 * Plain text message element, tagged element type 1, holding only its content string.
 */
package com.im.imsdk.message;

/**
 * 文本消息 Element
 */
public class TextElement extends MessageBaseElement {
    private String textContent;  // 消息内容

    public TextElement() {
        setElementType(1);
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
