/*
 * Holds one immutable command frame whose two fields are marked @Expose, so Gson writes them when
 * it honours that annotation.
 */
package com.im.imsdk.message;

import com.google.gson.annotations.Expose;

/**
 * One socket frame sent by the client: {"cmd": n, "data": ...}.
 */
public class CMDMessageBean<T> {
    @Expose
    private final int cmd;
    @Expose
    private final T data;

    public CMDMessageBean(int cmd, T data) {
        this.cmd = cmd;
        this.data = data;
    }
}
