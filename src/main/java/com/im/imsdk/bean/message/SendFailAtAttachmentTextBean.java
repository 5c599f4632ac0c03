/*
 * Payload for a text-with-attachments message that also carries a user list and a quoted
 * ReplyMessage. It uses the FileElement, ImageElement and VideoElement types instead of the
 * *MessageBean types in BaseSendAttachmentTextBean. It does not extend that class, and every list
 * here can be replaced as a whole through a setter.
 */
package com.im.imsdk.bean.message;

import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.VideoElement;

import java.util.ArrayList;
import java.util.List;

public class SendFailAtAttachmentTextBean {
    private List<FileElement> files;
    private List<ImageElement> images;
    /**
     * Starts as null, unlike the empty-string default in BaseSendAttachmentTextBean.
     */
    private String msg;
    private ReplyMessage replyMessage;
    private List<Integer> sorted;
    private List<String> users;
    private List<VideoElement> videos;

    /**
     * All five lists start empty. Each setter stores the caller's list itself, null included, so
     * after a set the getters may return null or share the caller's instance.
     */
    public SendFailAtAttachmentTextBean() {
        this.users = new ArrayList();
        this.sorted = new ArrayList();
        this.files = new ArrayList();
        this.images = new ArrayList();
        this.videos = new ArrayList();
    }

    public List<FileElement> getFiles() {
        return this.files;
    }

    public List<ImageElement> getImages() {
        return this.images;
    }

    public String getMsg() {
        return this.msg;
    }

    public ReplyMessage getReplyMessage() {
        return this.replyMessage;
    }

    public List<Integer> getSorted() {
        return this.sorted;
    }

    public List<String> getUsers() {
        return this.users;
    }

    public List<VideoElement> getVideos() {
        return this.videos;
    }

    public void setFiles(List<FileElement> files) {
        this.files = files;
    }

    public void setImages(List<ImageElement> images) {
        this.images = images;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReplyMessage(ReplyMessage replyMessage) {
        this.replyMessage = replyMessage;
    }

    public void setSorted(List<Integer> sorted) {
        this.sorted = sorted;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setVideos(List<VideoElement> videos) {
        this.videos = videos;
    }
}
