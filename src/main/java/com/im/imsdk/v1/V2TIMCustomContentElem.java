package com.im.imsdk.v1;

import com.im.imsdk.message.CustomContentElement;

/**
 * Casts the element to CustomContentElement, so any other element type throws ClassCastException.
 */
public class V2TIMCustomContentElem extends V2TIMElem {
    public String getContent() {
        return ((CustomContentElement) getElement()).getCustomContent();
    }
}
