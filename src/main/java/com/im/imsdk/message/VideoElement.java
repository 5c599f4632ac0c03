/*
 * Video element whose constructor fixes type 5. It keeps two parallel sets of data, one for the
 * video file and one for its snapshot image. Each set has a uuid, a local path, a download url and
 * a size; the video also has a duration, and the snapshot has a width and a height.
 */
package com.im.imsdk.message;

/**
 * Video with its snapshot image.
 */
public class VideoElement extends MessageBaseElement {
    private String videoUUID, videoFilePath, videoDownloadUrl;
    /**
     * The video file size is an int, so the largest size it can hold is 2,147,483,647 bytes; a
     * larger file does not fit.
     */
    private int videoFileSize, videoDuration;
    private String snapshotUUID, snapshotFilePath, snapshotDownloadUrl;
    /**
     * Width and height belong to the snapshot only; the video itself has no dimension fields.
     */
    private int snapshotWidth, snapshotHeight, snapshotFileSize;

    public VideoElement() {
        setElementType(5);
    }

    public String getVideoUUID() { return videoUUID; }
    public void setVideoUUID(String v) { videoUUID = v; }
    public String getVideoFilePath() { return videoFilePath; }
    public void setVideoFilePath(String v) { videoFilePath = v; }
    public String getVideoDownloadUrl() { return videoDownloadUrl; }
    public void setVideoDownloadUrl(String v) { videoDownloadUrl = v; }
    public int getVideoFileSize() { return videoFileSize; }
    public void setVideoFileSize(int v) { videoFileSize = v; }
    public int getVideoDuration() { return videoDuration; }
    public void setVideoDuration(int v) { videoDuration = v; }
    public String getSnapshotUUID() { return snapshotUUID; }
    public void setSnapshotUUID(String v) { snapshotUUID = v; }
    public String getSnapshotFilePath() { return snapshotFilePath; }
    public void setSnapshotFilePath(String v) { snapshotFilePath = v; }
    public String getSnapshotDownloadUrl() { return snapshotDownloadUrl; }
    public void setSnapshotDownloadUrl(String v) { snapshotDownloadUrl = v; }
    public int getSnapshotWidth() { return snapshotWidth; }
    public void setSnapshotWidth(int v) { snapshotWidth = v; }
    public int getSnapshotHeight() { return snapshotHeight; }
    public void setSnapshotHeight(int v) { snapshotHeight = v; }
    public int getSnapshotFileSize() { return snapshotFileSize; }
    public void setSnapshotFileSize(int v) { snapshotFileSize = v; }
}
