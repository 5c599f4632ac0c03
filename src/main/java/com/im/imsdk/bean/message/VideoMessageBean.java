/*
 * Holds the metadata of one video message: video and cover URLs, byte sizes, pixel dimensions and
 * duration in seconds. Each dimension is stored in two fields, and its getter returns the larger
 * of the two.
 */
package com.im.imsdk.bean.message;

import java.io.Serializable;

public class VideoMessageBean implements Serializable {

    /**
     * This second width/height pair is assigned by no constructor or setter here, so it stays 0
     * unless filled some other way. Because of that, the seven-argument constructor's dimensions
     * come back unchanged from the getters, unless they are negative.
     */
    private int width;
    private int height;
    // 视频url
    private String videoUrl;
    // 视频宽度
    private int videoWidth;
    // 视频高度
    private int videoHeight;
    // 视频大小(B)
    private int videoSize;
    // 视频封面图url
    private String snapshotUrl;
    // 视频封面图大小(B)
    private int snapshotSize;
    // 视频时长(s)
    private int duration;

    public VideoMessageBean() {}

    public VideoMessageBean(String videoUrl, String snapshotUrl, int videoWidth, int videoHeight, int videoSize, int snapshotSize, int duration) {
        this.videoUrl = videoUrl;
        this.snapshotUrl = snapshotUrl;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoSize = videoSize;
        this.snapshotSize = snapshotSize;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public int getSnapshotSize() {
        return snapshotSize;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    /**
     * Example: videoHeight 0 and height 720 gives 720, while videoHeight 1080 and height 720 gives
     * 1080. setVideoHeight writes only videoHeight, so it cannot push the result below height.
     */
    public int getVideoHeight() {
        int videoSize = Math.max(videoHeight, height);
        return videoSize;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        int videoSize = Math.max(videoWidth, width);
        return videoSize;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSnapshotSize(int snapshotSize) {
        this.snapshotSize = snapshotSize;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }
}
