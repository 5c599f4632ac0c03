/*
 * Holds one friend request (sender ids, message, request times and flags) as a bean that can cross
 * Android component boundaries as a Parcelable and be sorted as a Comparator. writeToParcel writes
 * fields in a fixed order, and the Parcel constructor and readFromParcel read them back in exactly
 * that order. A field added to one of these three must be added at the same position in the other
 * two. headId and headUrl are set only through the full constructor and setters and are not in the
 * parcel sequence. Equality and hashing depend on userId alone.
 */
package com.android.twines.data.model.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

/**
 * 朋友请求消息实体类
 */

public class FriendRequestBean implements Comparator<FriendRequestBean>, Parcelable {

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<FriendRequestBean> CREATOR = new Creator<FriendRequestBean>() {
        @Override
        public FriendRequestBean createFromParcel(Parcel in) {
            return new FriendRequestBean(in);
        }

        @Override
        public FriendRequestBean[] newArray(int size) {
            return new FriendRequestBean[size];
        }
    };

    /**
     * id, userId, friendRequestId and requestTime are boxed and parceled with
     * writeValue/readValue, which write a type tag and so carry a null through the parcel.
     */
    private Long id;
    private Long userId;
    private String message;
    private String requestDate;
    private String nickName;
    private String avatar;

    private Long friendRequestId;
    private boolean isRead;
    private boolean isAgreed;
    private String imUserId;   //IM用户唯一标识
    private Long requestTime;  //请求时间
    private String gender;
    private int age;
    private boolean isIdentification;
    private boolean isVIP;
    private int friendSource;
    private int friendApplyStatusEnum;
    private int headId;
    private String headUrl;

    /**
     * Reads in the same sequence writeToParcel writes; each boolean comes back from one byte, and
     * any nonzero byte means true.
     */
    public FriendRequestBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Long) in.readValue(Long.class.getClassLoader());
        message = in.readString();
        requestDate = in.readString();
        nickName = in.readString();
        avatar = in.readString();

        friendRequestId = (Long) in.readValue(Long.class.getClassLoader());
        isRead = in.readByte() != 0;
        isAgreed = in.readByte() != 0;

        imUserId = in.readString();
        requestTime = (Long) in.readValue(Long.class.getClassLoader());
        friendSource = in.readInt();
        friendApplyStatusEnum = in.readInt();
        gender = in.readString();
        age = in.readInt();
        isIdentification = in.readByte() != 0;
        isVIP = in.readByte() != 0;
    }

    @Override
    public int compare(FriendRequestBean requestBean1, FriendRequestBean requestBean2) {
        return Long.compare(requestBean2.getRequestTime(), requestBean1.getRequestTime());
    }

    /**
     * Sets every field, including headId and headUrl. The argument order differs from the parcel
     * order: gender, age and the two flags come before friendSource here.
     */
    public FriendRequestBean(Long id, Long userId, String message, String
            requestDate, String nickName, String avatar, Long friendRequestId, boolean isRead
            , boolean isAgreed, String imUserId, Long requestTime, String gender,
                             int age, boolean isIdentification, boolean isVIP, int friendSource,
                             int friendApplyStatusEnum,
                             int headId, String headUrl) {
        this.id = id;
        this.userId = userId;
        this.message = message;
        this.requestDate = requestDate;
        this.nickName = nickName;
        this.avatar = avatar;
        this.friendRequestId = friendRequestId;
        this.isRead = isRead;
        this.isAgreed = isAgreed;
        this.imUserId = imUserId;
        this.requestTime = requestTime;
        this.gender = gender;
        this.age = age;
        this.isIdentification = isIdentification;
        this.isVIP = isVIP;
        this.friendSource = friendSource;
        this.friendApplyStatusEnum = friendApplyStatusEnum;
        this.headId = headId;
        this.headUrl = headUrl;
    }

    /**
     * Leaves object fields null, ints 0 and booleans false, for callers that fill the bean through
     * setters or readFromParcel.
     */
    public FriendRequestBean() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Long getFriendRequestId() {
        return friendRequestId;
    }

    public void setFriendRequestId(Long friendRequestId) {
        this.friendRequestId = friendRequestId;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getIsAgreed() {
        return isAgreed;
    }

    public void setIsAgreed(boolean isAgreed) {
        this.isAgreed = isAgreed;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public Long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(Long requestTime) {
        this.requestTime = requestTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean getIsIdentification() {
        return isIdentification;
    }

    public void setIsIdentification(boolean isIdentification) {
        this.isIdentification = isIdentification;
    }

    public boolean getIsVIP() {
        return isVIP;
    }

    public void setIsVIP(boolean isVIP) {
        this.isVIP = isVIP;
    }

    /**
     * A second accessor pair on the same field as getIsIdentification/setIsIdentification, so
     * either pair reads and writes one shared value; isVIP/setVIP below mirror getIsVIP/setIsVIP
     * the same way.
     */
    public boolean isIdentification() {
        return isIdentification;
    }

    public void setIdentification(boolean identification) {
        isIdentification = identification;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public int getFriendSource() {
        return friendSource;
    }

    public void setFriendSource(int friendSource) {
        this.friendSource = friendSource;
    }

    public int getFriendApplyStatusEnum() {
        return friendApplyStatusEnum;
    }

    public void setFriendApplyStatusEnum(int friendApplyStatusEnum) {
        this.friendApplyStatusEnum = friendApplyStatusEnum;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FriendRequestBean bean = (FriendRequestBean) obj;
        return userId.equals(bean.userId);
    }

    @Override
    public int hashCode() {
        return userId == null ? 0 : userId.hashCode();
    }

    public int getHeadId() {
        return headId;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeString(message);
        dest.writeString(requestDate);
        dest.writeString(nickName);
        dest.writeString(avatar);

        dest.writeValue(friendRequestId);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeByte((byte) (isAgreed ? 1 : 0));

        dest.writeString(imUserId);
        dest.writeValue(requestTime);
        dest.writeInt(friendSource);
        dest.writeInt(friendApplyStatusEnum);
        dest.writeString(gender);
        dest.writeInt(age);
        dest.writeByte((byte) (isIdentification ? 1 : 0));
        dest.writeByte((byte) (isVIP ? 1 : 0));
    }

    /**
     * Overwrites this instance using the same sequence as the Parcel constructor; headId and
     * headUrl are not read, so they keep whatever values they already had.
     */
    public void readFromParcel(Parcel in) {

        id = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Long) in.readValue(Long.class.getClassLoader());
        message = in.readString();
        requestDate = in.readString();
        nickName = in.readString();
        avatar = in.readString();

        friendRequestId = (Long) in.readValue(Long.class.getClassLoader());
        isRead = in.readByte() != 0;
        isAgreed = in.readByte() != 0;

        imUserId = in.readString();
        requestTime = (Long) in.readValue(Long.class.getClassLoader());
        friendSource = in.readInt();
        friendApplyStatusEnum = in.readInt();
        gender = in.readString();
        age = in.readInt();
        isIdentification = in.readByte() != 0;
        isVIP = in.readByte() != 0;
    }


}
