/*
 * Quick reply emoji element whose content lives in a local field until an element is attached.
 * After that, reads and writes go to the QuickReplyEmojiElement instead.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.QuickReplyEmojiElement;

public class V2TIMQuickReplyEmojiElem extends V2TIMElem {

    private String content;

    public V2TIMQuickReplyEmojiElem() {
    }

    public String getContent() {
        if (getElement() == null) {
            return content;
        }
        return ((QuickReplyEmojiElement) getElement()).getContent();
    }

    /**
     * Once an element is attached, a value stored earlier in the field is neither copied to it nor
     * read again.
     */
    public void setContent(String content) {
        if (getElement() == null) {
            this.content = content;
        } else {
            ((QuickReplyEmojiElement) getElement()).setContent(content);
        }
    }

    @Override
    public String toString() {
        return "V2TIMTextElem--->" +
                "text:" + getContent();
    }
}
