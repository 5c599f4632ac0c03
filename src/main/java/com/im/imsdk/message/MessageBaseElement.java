/*
 * Root type of every message element: each subclass fixes its elementType code in its constructor,
 * and callers read that code to tell which subclass they hold.
 */
package com.im.imsdk.message;

import java.io.Serializable;

/**
 * Base of all message elements. elementType is the client-side type code: 1 text, 3 image,
 * 4 sound, 5 video, 6 file, 9 group tips, 11 reply, 12 @ text, 13 quick reply, 14 invitation,
 * 46 system notification, 47 system command, 99 custom content, 10000 local tips.
 */
public class MessageBaseElement implements Serializable {
    public static final int UUID_TYPE_VIDEO = 3;

    private int elementType;

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }
}
