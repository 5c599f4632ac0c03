/*
 * Read from JSON; code starts at -1, so a response without a code field reports false from
 * isSuccess.
 */
package com.im.imsdk.base;

/**
 * IM REST envelope: {"code": 0, "msg": "", "timeStamp": server ms, "data": ...}. code 0 is success.
 */
public class BaseBean {
    private int code = -1;
    private String msg;
    private long timeStamp;

    public boolean isSuccess() { return code == 0; }
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public long getTimeStamp() { return timeStamp; }
}
