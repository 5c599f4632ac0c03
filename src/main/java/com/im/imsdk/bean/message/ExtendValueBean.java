/*
 * Sender display data attached to a message: a nickname, a face URL, an isLive value kept as a
 * string, and a platform string. Both constructors leave platform at "1", and only setPlatform
 * changes it. isLive stays null until it is set.
 */
package com.im.imsdk.bean.message;

public class ExtendValueBean {
    private String faceUrl;
    private String isLive;
    private String nickName;
    private String platform = "1";

    public ExtendValueBean() {
    }

    public ExtendValueBean(String nickName, String faceUrl) {
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getFaceUrl() {
        return this.faceUrl;
    }

    public String getIsLive() {
        return this.isLive;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
