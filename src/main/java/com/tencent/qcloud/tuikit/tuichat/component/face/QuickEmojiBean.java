/*
 * Names one emoji offered for quick replies by number and by optional image name.
 */
package com.tencent.qcloud.tuikit.tuichat.component.face;

/**
 * One emoji offered for quick replies (read from the "quick_reply" list of common.json).
 */
public class QuickEmojiBean {
    private int emojiNum;
    private String emojiName;

    public int getEmojiNum() {
        return emojiNum;
    }

    public void setEmojiNum(int emojiNum) {
        this.emojiNum = emojiNum;
    }

    /** Image name; when empty the image is "chat_emotion_" + emojiNum + ".png". */
    public String getEmojiName() {
        // When no name is set, a name is built from the number; for example, emojiNum 3 gives
        // chat_emotion_3.png.
        return emojiName == null || emojiName.isEmpty() ? "chat_emotion_" + emojiNum + ".png" : emojiName;
    }

    public void setEmojiName(String emojiName) {
        this.emojiName = emojiName;
    }
}
