/*
 * Describes one search result row and carries it between screens. writeToParcel does not write the
 * fields one by one: it writes the whole bean as a single serialized object. CREATOR reads that
 * object back and casts it, so the receiving page gets a new copy, not the sender's instance.
 * Every field, including the V2TIMMessage in locateTimMessage, therefore goes through Java
 * serialization. Changes made on one side after parcelling never reach the other.
 */
package com.tencent.qcloud.tuikit.tuisearch.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.im.imsdk.v1.V2TIMMessage;

import java.io.Serializable;

/**
 * One search result row: a conversation or message with its title, subtitle and icon, and the
 * message to open at. Parcelled as its serialized form (the record page receives it in a Bundle).
 */
public class SearchDataBean implements Serializable, Parcelable {
    /**
     * Android's Parcelable lookup needs this public static field named CREATOR. It reads back
     * exactly what writeToParcel wrote, and the cast fails if the parcel holds some other
     * serialized object at that position.
     */
    public static final Creator<SearchDataBean> CREATOR = new Creator<SearchDataBean>() {
        public SearchDataBean createFromParcel(Parcel in) { return (SearchDataBean) in.readSerializable(); }
        // Returns an array of nulls, which the framework fills.
        public SearchDataBean[] newArray(int size) { return new SearchDataBean[size]; }
    };

    private String title, subTitle, iconPath, userID, groupID, conversationID, groupName, groupType;
    /**
     * fName holds the matched file's name, as the getter's comment states. fileName is a separate
     * field with its own accessors.
     */
    private String remark, nickName, fName, fileName;
    private boolean group;
    /**
     * fileSize is an int, so it cannot hold sizes above Integer.MAX_VALUE bytes, about 2 GiB.
     * subTextMatch is read through getIsSubTextMatch.
     */
    private int customGroupType, subTextMatch, fileSize;
    /**
     * This is the message the opened chat is positioned at. It is serialized together with the
     * bean whenever the bean is parcelled.
     */
    private V2TIMMessage locateTimMessage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** Name of the matched file, when the match is a file. */
    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getCustomGroupType() {
        return customGroupType;
    }

    public void setCustomGroupType(int customGroupType) {
        this.customGroupType = customGroupType;
    }

    /** 1 when the subtitle is the matched text itself (to highlight), 0 for a summary. */
    public int getIsSubTextMatch() {
        return subTextMatch;
    }

    public void setSubTextMatch(int subTextMatch) {
        this.subTextMatch = subTextMatch;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public V2TIMMessage getLocateTimMessage() {
        return locateTimMessage;
    }

    public void setLocateTimMessage(V2TIMMessage locateTimMessage) {
        this.locateTimMessage = locateTimMessage;
    }

    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors, only the serialized bytes.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The flags are ignored. The serialized form covers the bean's whole object graph, which
        // the CREATOR above expects as one serializable value.
        dest.writeSerializable(this);
    }
}
