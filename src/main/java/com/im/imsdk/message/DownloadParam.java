/*
 * Serializable holder for one download: every field starts as null or 0 and is filled only through
 * setters, and nothing is validated here.
 */
package com.im.imsdk.message;

import java.io.Serializable;

/**
 * A file to download: its URL (relative ones are put under BaseManager.fileDomain), the element
 * UUID and UUID type, and the local path to write.
 */
public class DownloadParam implements Serializable {
    private String downloadUrl, uuid, fileSavePath;
    private int uuidType;

    /**
     * Returns the URL exactly as stored; any prefixing with fileDomain happens outside this class.
     */
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String v) { downloadUrl = v; }
    public String getUuid() { return uuid; }
    public void setUuid(String v) { uuid = v; }
    public int getUuidType() { return uuidType; }
    public void setUuidType(int v) { uuidType = v; }
    public String getFileSavePath() { return fileSavePath; }
    public void setFileSavePath(String v) { fileSavePath = v; }
}
