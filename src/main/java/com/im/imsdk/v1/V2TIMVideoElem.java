/*
 * Exposes the fields of a wrapped video element; each getter goes through video() and reads the
 * core VideoElement directly. downloadSnapshot reuses the base class download, passing the
 * snapshot's own URL and UUID rather than the video's.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.VideoElement;

public class V2TIMVideoElem extends V2TIMElem {
    /**
     * Casts on every call, so the element must be a VideoElement; any other element throws
     * ClassCastException on first use.
     */
    private VideoElement video() {
        return (VideoElement) getElement();
    }

    public String getVideoPath() { return video().getVideoFilePath(); }
    public String getVideoUUID() { return video().getVideoUUID(); }
    public String getVideoDownloadUrl() { return video().getVideoDownloadUrl(); }
    public String getSnapshotPath() { return video().getSnapshotFilePath(); }
    public String getSnapshotUUID() { return video().getSnapshotUUID(); }
    public String getSnapshotDownloadUrl() { return video().getSnapshotDownloadUrl(); }
    public int getSnapshotWidth() { return video().getSnapshotWidth(); }
    public int getSnapshotHeight() { return video().getSnapshotHeight(); }
    public int getDuration() { return video().getVideoDuration(); }
    public int getVideoSize() { return video().getVideoFileSize(); }
    public int getSnapshotSize() { return video().getSnapshotFileSize(); }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        download(getSnapshotDownloadUrl(), getSnapshotUUID(), 0, path, callback);
    }
}
