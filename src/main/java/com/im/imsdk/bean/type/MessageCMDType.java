/*
 * Integer command codes numbered 0 to 7 with no gap, one per constant, with Message as 0,
 * Heartbeat as 1 and ACK as 2.
 */
package com.im.imsdk.bean.type;

public class MessageCMDType {

    public static final int Message = 0;
    public static final int Heartbeat = 1;
    public static final int ACK = 2;

    public static final int SystemMessage = 3;
    public static final int Sync = 4;
    public static final int PCOnline = 5;
    public static final int Online = 6;
    public static final int ShowOnline = 7;

}
