/*
 * Answers a single-video message's size, ids, dimensions, Uri and local path by reading attachment
 * element 0 through the parent's indexed video accessors.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.net.Uri;

/**
 * A message of one video, read and drawn like an attachment message with the video at element 0.
 */
public class VideoMessageBean extends AttachmentTextMessageBean {
    /**
     * Hooks for the progress, success and failure of a video download.
     */
    public interface VideoDownloadCallback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess();

        void onError(int code, String desc);
    }

    public int getVideoSize() {
        return getVideoSize(0);
    }

    public int getImageSize() {
        return getVideoImageSize(0);
    }

    public String getSnapshotUUID() {
        return getSnapshotUUID(0);
    }

    public String getVideoUUID() {
        return getVideoUUID(0);
    }

    public int getImgWidth() {
        // Index 0 holds the width and index 1 the height; a null result makes both sizes 0.
        Integer[] wh = getVideoWHMap(0);
        return wh == null ? 0 : wh[0];
    }

    public int getImgHeight() {
        Integer[] wh = getVideoWHMap(0);
        return wh == null ? 0 : wh[1];
    }

    public Uri getDataUriObj() {
        return getDataUriVideo(0);
    }

    /** Local snapshot path, "" until the snapshot is downloaded. */
    public String getDataPath() {
        return getDataVideoPath(0);
    }
}
