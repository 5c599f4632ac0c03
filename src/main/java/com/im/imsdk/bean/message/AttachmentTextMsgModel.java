/*
 * Holds one text-with-attachments message: plain text, an at-mention payload, image and video
 * details, and another MessageBean kept as the original. Two accessors do more than store a value.
 * getAtText unwraps a JSON "msg" field when there is one, and setOriginalMessageBean strips a
 * nested "replyMessage" from the kept message. This object owns the at-user list, and callers can
 * only replace its contents.
 */
package com.im.imsdk.bean.message;

import android.net.Uri;

import com.im.imsdk.entitys.MessageBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentTextMsgModel {
    private String atText;
    private int duration;
    private String imagePath;
    private Uri imgUri;
    private MessageBean originalMessageBean;
    private String snapshotPath;
    private String text;
    private int type;
    private int videoHeight;
    private String videoPath;
    private String videoType;
    private int videoWidth;
    /**
     * The list reference stays the same for the object's whole life. getAtUserList returns this
     * live list, so changes a caller makes to it show up here.
     */
    private List<String> atUserList = new ArrayList();

    public String getAtText() {
        try {
            JSONObject jsonObject = new JSONObject(this.atText);
            return jsonObject.has("msg") ? jsonObject.getString("msg") : this.atText;
        } catch (JSONException e) {
            e.printStackTrace();
            return this.atText;
        }
    }

    public List<String> getAtUserList() {
        return this.atUserList;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public Uri getImgUri() {
        return this.imgUri;
    }

    public MessageBean getOriginalMessageBean() {
        return this.originalMessageBean;
    }

    public String getSnapshotPath() {
        return this.snapshotPath;
    }

    public String getText() {
        return this.text;
    }

    public int getType() {
        return this.type;
    }

    public int getVideoHeight() {
        return this.videoHeight;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public int getVideoWidth() {
        return this.videoWidth;
    }

    public void setAtText(String atText) {
        this.atText = atText;
    }

    /**
     * Copies the elements into the existing list instead of keeping the argument, so later edits
     * to the caller's list do not reach this object. A null argument makes addAll throw after
     * clear has already emptied the list.
     */
    public void setAtUserList(List<String> list) {
        this.atUserList.clear();
        this.atUserList.addAll(list);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
    }

    /**
     * Changes the passed bean itself. When its message JSON has a top-level "replyMessage" key,
     * the key is removed and the message text is rewritten, so the stored bean no longer carries
     * the message that it in turn quoted. Text that is not a JSON object is left as it is, and the
     * bean is stored in both cases. A null bean throws NullPointerException, because only
     * JSONException is caught.
     */
    public void setOriginalMessageBean(MessageBean messageBean) {
        try {
            JSONObject jsonObject = new JSONObject(messageBean.getMessage());
            if (jsonObject.has("replyMessage")) {
                jsonObject.remove("replyMessage");
                messageBean.setMessage(jsonObject.toString());
            }
        } catch (JSONException ignored) {
        }
        this.originalMessageBean = messageBean;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }
}
