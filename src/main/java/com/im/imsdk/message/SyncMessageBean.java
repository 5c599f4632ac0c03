/*
 * Holds one sync item as a type, a content string and a serial number, plus a retry count and
 * last-try time for local resend bookkeeping. Gson reads and writes only the first three.
 */
package com.im.imsdk.message;

import com.google.gson.annotations.Expose;

public class SyncMessageBean {
    @Expose
    private int syncType;
    @Expose
    private String syncContent;
    @Expose
    private String serialNumber;
    @Expose(serialize = false, deserialize = false)
    private int tryTimes;
    @Expose(serialize = false, deserialize = false)
    private long lastTryTimestamp;

    public long getLastTryTimestamp() {
        return lastTryTimestamp;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSyncContent() {
        return syncContent;
    }

    public int getSyncType() {
        return syncType;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setLastTryTimestamp(long lastTryTimestamp) {
        this.lastTryTimestamp = lastTryTimestamp;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSyncContent(String syncContent) {
        this.syncContent = syncContent;
    }

    public void setSyncType(int syncType) {
        this.syncType = syncType;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    /**
     * Leaves every field at its default, so tryTimes and lastTryTimestamp start at zero.
     */
    public SyncMessageBean() {
    }


    public SyncMessageBean(int syncType, String syncContent, String serialNumber) {
        this.syncType = syncType;
        this.syncContent = syncContent;
        this.serialNumber = serialNumber;
    }
}
