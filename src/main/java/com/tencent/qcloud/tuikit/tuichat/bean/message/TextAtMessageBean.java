/*
 * Gives a mention message its text and the ids of the users it mentions, both read from attachment
 * element 0.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * A text that mentions users; the text and the mentioned ids are read from the element's JSON.
 */
public class TextAtMessageBean extends AttachmentTextMessageBean {
    public String getText() {
        return getText(0);
    }

    public java.util.List<String> getAtUserList() {
        return getAtUserList(0);
    }
}
