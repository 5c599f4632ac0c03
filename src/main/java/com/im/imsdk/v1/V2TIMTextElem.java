/*
 * Reads the text of a wrapped text or @ element. Any other element type gives an empty string
 * rather than null.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;

/**
 * Text of a text element, or the JSON body (msg, users, replyMessage) of an @ or reply element.
 */
public class V2TIMTextElem extends V2TIMElem {
    public String getText() {
        if (getElement() instanceof TextElement) return ((TextElement) getElement()).getTextContent();
        if (getElement() instanceof TextAtElement) return ((TextAtElement) getElement()).getTextContent();
        return "";
    }
}
