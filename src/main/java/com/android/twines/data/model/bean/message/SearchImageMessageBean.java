/*
 * Builds a flat view of an image chat message for search results by parsing the message's JSON
 * body into an ImageMessageBean and copying its URLs, dimensions, size, status and identifiers.
 * The constructor builds a thumbnail path and a full-image path from the group id and the file
 * UUID of each URL. It then replaces the full-image path with a local file when one already exists
 * on disk. The URL getters put BaseManager.fileDomain in front of relative URLs, and the other
 * members read or write fields directly.
 */
package com.android.twines.data.model.bean.message;

import android.text.TextUtils;

import com.im.imsdk.bean.message.ImageMessageBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.utils.FileUtil;
import com.tencent.qcloud.tuicore.util.ImageUtil;

import java.io.File;

public class SearchImageMessageBean {
    /**
     * Raw full-image URL as carried in the message, possibly relative; getUrl adds the file domain
     * when it is missing.
     */
    private String Url;
    private String groupId;
    private int height;
    private String msgId;
    private String path;
    private int size;
    private String thumbPath;
    private String thumbUUID;
    private String thumbUrl;
    private String uuid;
    private int width;
    private int messageStatus;

    /**
     * Expects getMessage() to hold image-message JSON. The message id must be non-null, because
     * toString is called on it.
     */
    public SearchImageMessageBean(MessageBean messageBean) {
        ImageMessageBean imageMessageBean = GsonUtil.jsonToBean(messageBean.getMessage(), ImageMessageBean.class);
        this.thumbUrl = imageMessageBean.getThumbUrl();
        this.Url = imageMessageBean.getUrl();
        // The thumbnail uses flag 1 and the original below uses flag 0. Both paths are keyed by
        // the group id and the UUID taken from the matching URL.
        this.thumbPath = ImageUtil.generateImagePath(messageBean.getGroupId(), FileUtil.getFileUUID(imageMessageBean.getThumbUrl()), 1);
        // This is only the default full-image path. The block below replaces it when a file
        // already exists locally.
        this.path = ImageUtil.generateImagePath(messageBean.getGroupId(), FileUtil.getFileUUID(imageMessageBean.getUrl()), 0);
        this.uuid = FileUtil.getFileUUID(imageMessageBean.getUrl());
        this.thumbUUID = FileUtil.getFileUUID(imageMessageBean.getThumbUrl());
        this.groupId = messageBean.getGroupId();
        this.msgId = messageBean.getMessageId().toString();
        this.height = imageMessageBean.getHeight();
        this.width = imageMessageBean.getWidth();
        this.size = imageMessageBean.getSize();
        this.messageStatus = messageBean.getMessageStatus();
        // Prefer the message's own local file, else an already downloaded copy
        if (!TextUtils.isEmpty(messageBean.getPath()) && new File(messageBean.getPath()).exists()) {
            this.path = messageBean.getPath();
        } else {
            // Joins the group's download directory and the UUID with no separator added here. For
            // example, "/img/g1/" + "abc" gives "/img/g1/abc".
            String downloadPath = FileUtil.getImageDownloadDir(messageBean.getGroupId()) + FileUtil.getFileUUID(imageMessageBean.getUrl());
            // If neither the message's own file nor this download exists, path keeps the generated
            // value from the earlier step.
            if (!TextUtils.isEmpty(downloadPath) && new File(downloadPath).exists()) {
                this.path = downloadPath;
            }
        }
    }

    public String getGroupId() {
        return this.groupId;
    }

    public int getHeight() {
        return this.height;
    }

    public int getMessageStatus() {
        return this.messageStatus;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public String getPath() {
        return this.path;
    }

    public int getSize() {
        return this.size;
    }

    public String getThumbPath() {
        return this.thumbPath;
    }

    public String getThumbUUID() {
        return this.thumbUUID;
    }

    public String getThumbUrl() {
        // Adds the file domain only when the URL does not already contain it. For example,
        // "a/b.jpg" becomes fileDomain + "a/b.jpg", while a URL that already has the domain passes
        // through unchanged. A null URL gives "" rather than null.
        if (this.thumbUrl != null && !this.thumbUrl.contains(BaseManager.fileDomain)) {
            return BaseManager.fileDomain + this.thumbUrl;
        }
        return this.thumbUrl == null ? "" : this.thumbUrl;
    }

    public String getUrl() {
        // Same domain rule as getThumbUrl, applied to the full-size image URL. Null also becomes
        // "".
        if (this.Url != null && !this.Url.contains(BaseManager.fileDomain)) {
            return BaseManager.fileDomain + this.Url;
        }
        return this.Url == null ? "" : this.Url;
    }

    public String getUuid() {
        return this.uuid;
    }

    public int getWidth() {
        return this.width;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Replaces the path resolved in the constructor without checking that the file exists.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setThumbUUID(String thumbUUID) {
        this.thumbUUID = thumbUUID;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
