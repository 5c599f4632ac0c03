/*
 * One eagerly created instance holds chat display settings; a setter changes what every later
 * reader sees, since all share it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import android.graphics.drawable.Drawable;

/**
 * App-wide look of chat messages; 0 or null means the layout default.
 */
public class MessageProperties {
    private static final MessageProperties instance = new MessageProperties();
    /**
     * Background for chat time labels, shared as one Drawable object by every reader.
     */
    private Drawable chatTimeBubble;
    /**
     * A colour int; 0 is also fully transparent black, so that colour cannot be chosen.
     */
    private int chatTimeFontColor;
    /**
     * Font sizes are plain ints; their unit is not fixed here.
     */
    private int chatTimeFontSize;
    private int chatContextFontSize;

    public static MessageProperties getInstance() {
        return instance;
    }

    public Drawable getChatTimeBubble() {
        return chatTimeBubble;
    }

    public void setChatTimeBubble(Drawable chatTimeBubble) {
        this.chatTimeBubble = chatTimeBubble;
    }

    public int getChatTimeFontColor() {
        return chatTimeFontColor;
    }

    public void setChatTimeFontColor(int chatTimeFontColor) {
        this.chatTimeFontColor = chatTimeFontColor;
    }

    public int getChatTimeFontSize() {
        return chatTimeFontSize;
    }

    public void setChatTimeFontSize(int chatTimeFontSize) {
        this.chatTimeFontSize = chatTimeFontSize;
    }

    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int chatContextFontSize) {
        this.chatContextFontSize = chatContextFontSize;
    }
}
