/*
 * Integer call states 0 to 3 in sequence, with EXCEPTION set apart at -1.
 */
package com.im.imsdk.bean.type;

public class VoiceCallStatusType {

    public static final int DEFAULT = 0;

    public static final int WAITING = 1;

    public static final int JOINED = 2;

    public static final int END = 3;

    public static final int EXCEPTION = -1;

}
