/*
 * Holds a snapshot of one download's progress; a fraction is currentSize divided by totalSize, so
 * 512 of 2048 bytes gives 25%.
 */
package com.im.imsdk.message;

import java.io.Serializable;

/**
 * Bytes received so far and the total (Content-Length, -1 when unknown).
 */
public class DownloadProgressInfo implements Serializable {
    private long currentSize;
    /**
     * Check for -1 before dividing, or the computed fraction comes out negative.
     */
    private long totalSize;

    public DownloadProgressInfo(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public long getCurrentSize() { return currentSize; }
    public void setCurrentSize(long v) { currentSize = v; }
    public long getTotalSize() { return totalSize; }
    public void setTotalSize(long v) { totalSize = v; }
}
