/*
 * Base payload for sending text with attachments: a message string, separate file, image and video
 * lists, and an integer list named sorted. The constructor creates the lists empty, and they have
 * getters but no setters, so callers fill them in place. msg starts as an empty string, not null.
 */
package com.im.imsdk.bean.message;

import java.util.ArrayList;
import java.util.List;

public class BaseSendAttachmentTextBean {
    private List<FileMessageBean> files;
    private List<ImageMessageBean> images;
    private String msg = "";
    private List<Integer> sorted;
    private List<VideoMessageBean> videos;

    public BaseSendAttachmentTextBean() {
        this.sorted = new ArrayList();
        this.files = new ArrayList();
        this.images = new ArrayList();
        this.videos = new ArrayList();
    }

    public List<FileMessageBean> getFiles() {
        return this.files;
    }

    public List<ImageMessageBean> getImages() {
        return this.images;
    }

    public String getMsg() {
        return this.msg;
    }

    public List<Integer> getSorted() {
        return this.sorted;
    }

    public List<VideoMessageBean> getVideos() {
        return this.videos;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
