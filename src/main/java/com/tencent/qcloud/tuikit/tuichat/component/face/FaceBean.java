/*
 * Holds one emoji entry: its code in three languages plus the file name and frame count of its
 * animated image. It exposes only plain getters and setters with no checks. The frame count is
 * kept as a String, so any numeric use needs parsing by the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.component.face;

public class FaceBean {

    private String enName; //英文表情代码
    private String gifName;              //表情显示动图文件名

    private String tcName; //繁体表情代码
    private String gifNum; //动图帧数
    private String cnName; //中文表情代码

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public String getGifName() {
        return gifName;
    }

    public String getGifNum() {
        return gifNum;
    }

    public String getTcName() {
        return tcName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setGifName(String gifName) {
        this.gifName = gifName;
    }

    public void setGifNum(String gifNum) {
        this.gifNum = gifNum;
    }

    public void setTcName(String tcName) {
        this.tcName = tcName;
    }
}
