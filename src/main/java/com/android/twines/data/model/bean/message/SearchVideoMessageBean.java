/*
 * Flattens a video chat message into a search-result view. The constructor parses the message JSON
 * into a VideoMessageBean and copies the duration, dimensions and sizes. It also builds local
 * video and snapshot paths from the group's TUIConfig download directories plus each URL's file
 * UUID. Unlike the image variant, nothing here checks whether those files exist, so the paths only
 * name where the files would be. URL getters prefix BaseManager.fileDomain onto relative URLs, and
 * the other members are plain accessors.
 */
package com.android.twines.data.model.bean.message;

import com.im.imsdk.bean.message.VideoMessageBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.utils.FileUtil;
import com.tencent.qcloud.tuicore.TUIConfig;

public class SearchVideoMessageBean {
    private int duration;
    private String groupId;
    private int height;
    /**
     * Local path for the video's snapshot image, built from the image download directory rather
     * than the video one.
     */
    private String imagePath;
    private int imageSize;
    private String imageUUID;
    private String imageUrl;
    private String msgId;
    private int size;
    /**
     * Filled from the same message status as messageStatus. After construction, the two fields are
     * set independently.
     */
    private int status;
    private String videoPath;
    private String videoUUID;
    private String videoUrl;
    private int width;
    private int messageStatus;

    /**
     * Requires getMessage() to be video-message JSON and a non-null message id, because toString
     * is called on the id.
     */
    public SearchVideoMessageBean(MessageBean messageBean) {
        VideoMessageBean videoMessageBean = GsonUtil.jsonToBean(messageBean.getMessage(), VideoMessageBean.class);
        this.imageUrl = videoMessageBean.getSnapshotUrl();
        this.videoUrl = videoMessageBean.getVideoUrl();
        this.duration = videoMessageBean.getDuration();
        this.videoUUID = FileUtil.getFileUUID(videoMessageBean.getVideoUrl());
        // Download directory plus UUID, with no separator added and no existence check. This is
        // the expected location, not proof that the file is on disk.
        this.videoPath = TUIConfig.getVideoDownloadDir(messageBean.getGroupId()) + this.videoUUID;
        this.imageUUID = FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl());
        // Same construction for the snapshot, using the group's image download directory and the
        // snapshot URL's UUID.
        this.imagePath = TUIConfig.getImageDownloadDir(messageBean.getGroupId()) + this.imageUUID;
        this.imageSize = videoMessageBean.getSnapshotSize();
        this.width = videoMessageBean.getVideoWidth();
        this.height = videoMessageBean.getVideoHeight();
        this.size = videoMessageBean.getVideoSize();
        this.groupId = messageBean.getGroupId();
        this.msgId = messageBean.getMessageId().toString();
        this.status = messageBean.getMessageStatus();
        this.messageStatus = messageBean.getMessageStatus();
    }

    public int getDuration() {
        return this.duration;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public int getHeight() {
        return this.height;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public int getImageSize() {
        return this.imageSize;
    }

    public String getImageUUID() {
        return this.imageUUID;
    }

    public String getImageUrl() {
        // Prefixes the file domain onto a relative snapshot URL. For example, "v/cover.jpg"
        // becomes fileDomain + "v/cover.jpg". Unlike SearchImageMessageBean, a null URL is
        // returned as null, not "".
        if (this.imageUrl != null && !this.imageUrl.contains(BaseManager.fileDomain)) {
            return BaseManager.fileDomain + this.imageUrl;
        }
        return this.imageUrl;
    }

    public int getMessageStatus() {
        return this.messageStatus;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public int getSize() {
        return this.size;
    }

    public int getStatus() {
        return this.status;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public String getVideoUUID() {
        return this.videoUUID;
    }

    public String getVideoUrl() {
        // Same domain rule for the video URL. Null stays null here as well.
        if (this.videoUrl != null && !this.videoUrl.contains(BaseManager.fileDomain)) {
            return BaseManager.fileDomain + this.videoUrl;
        }
        return this.videoUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setImageUUID(String imageUUID) {
        this.imageUUID = imageUUID;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Replaces the derived path only; videoUUID is not changed to match.
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoUUID(String videoUUID) {
        this.videoUUID = videoUUID;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
