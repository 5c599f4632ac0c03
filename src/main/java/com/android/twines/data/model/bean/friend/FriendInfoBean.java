/*
 * Holds one contact's profile and relationship flags for a pinyin-indexed list, extending the
 * index bean and feeding it text through getTarget, which prefers the alias over the nick name.
 * The bean can be passed between Android components as a Parcelable: writeToParcel and
 * readFromParcel walk the same fields in the same order and types, and both the Parcel constructor
 * and CREATOR rely on readFromParcel. The only derived state is the mood, which getMoodStatusId
 * reports as zero once a day has passed since its start time. Several boolean flags have two
 * setter names that write the same field.
 */
package com.android.twines.data.model.bean.friend;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

import app.dialog2.DateUtilsKt;

/**
 * Fields are plain mutable state; the public ones can be changed directly, bypassing the setters,
 * and are still parceled.
 */
public class FriendInfoBean extends BaseIndexPinyinBean implements android.os.Parcelable {
    // 基础信息
    private String avatar;          // 头像
    /**
     * Public, and read by getTarget as the fallback index text when userAlias is empty.
     */
    public String nickName;         // 昵称
    private String uid;             // 用户ID
    /**
     * Boxed Long, so it may be null; it is parceled with writeValue and readValue, which carry
     * null, unlike writeLong.
     */
    private Long userId;            // 用户ID
    private String birthday;        // 生日
    private String countryCode;     // 国家代码
    private String gender;          // 性别

    private String imGroupId;
    private String imUserId;
    /**
     * These public flags also have get/is accessor pairs and two setter names each that all touch
     * the same field.
     */
    public boolean isBlackListByFriend;
    public boolean isDeleteByFriend;
    public boolean isNoDisturb;
    private String signatureInfo;   // 个性签名

    /**
     * When non-empty, getTarget returns this instead of nickName, so the alias decides where the
     * entry sits in the index.
     */
    public String userAlias;    // 好友备注

    // 心情状态和时间
    private int moodStatusId;           // 心情
    private int friendSource;           // 好友来源
    /**
     * Parsed by getMoodStatusId to decide whether the mood has expired; null, empty or unparseable
     * text keeps the mood active.
     */
    private String moodStatusStartDate; // 心情开始时间

    // 头像
    private int headId;
    /**
     * Only reached through its accessors and the parcel methods.
     */
    private String headUrl;

    public boolean isFriend;
    /**
     * Stored apart from isFriend; nothing here keeps the two in step.
     */
    public int friendStatus;                // 好友关系
    public int age;                         // 年龄
    public boolean isIdentification;        // 是真人认证
    public boolean isVIP;                   // 是VIP

    public FriendInfoBean() {
    }

    /**
     * Sets only the four identity fields; the rest keep Java defaults of null, false and zero.
     */
    public FriendInfoBean(String avatar, String nickName, String uid, Long userId) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.uid = uid;
        this.userId = userId;
    }

    /**
     * Arguments start with userId, not in field order, so check positions when adding a field.
     */
    public FriendInfoBean(Long userId, String avatar, String birthday, String countryCode,
                          String gender, String imGroupId, String imUserId,
                          boolean isBlackListByFriend, boolean isDeleteByFriend,
                          boolean isNoDisturb, String nickName, String signatureInfo,
                          String uid, String userAlias,
                          int moodStatusId, int friendSource, String moodStatusStartDate,
                          int headId, String headUrl,
                          boolean isFriend, int friendStatus, int age,
                          boolean isIdentification, boolean isVIP) {
        this.userId = userId;
        this.avatar = avatar;
        this.birthday = birthday;
        this.countryCode = countryCode;
        this.gender = gender;
        this.imGroupId = imGroupId;
        this.imUserId = imUserId;
        this.isBlackListByFriend = isBlackListByFriend;
        this.isDeleteByFriend = isDeleteByFriend;
        this.isNoDisturb = isNoDisturb;
        this.nickName = nickName;
        this.signatureInfo = signatureInfo;
        this.uid = uid;
        this.userAlias = userAlias;

        this.moodStatusId = moodStatusId;
        this.friendSource = friendSource;
        this.moodStatusStartDate = moodStatusStartDate;

        this.headId = headId;
        this.headUrl = headUrl;

        this.isFriend = isFriend;
        this.friendStatus = friendStatus;
        this.age = age;
        this.isIdentification = isIdentification;
        this.isVIP = isVIP;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Maps "F" to 0 and every other value to 1; gender must be non-null because equals is called
     * on it, and the four-argument constructor leaves it null.
     */
    public int getGenderInt() {
        return gender.equals("F") ? 0 : 1;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getImUserId() {
        return imUserId;
    }

    /**
     * Reads the same field as isBlackListByFriend(); both names exist so either accessor style
     * finds it.
     */
    public boolean getIsBlackListByFriend() {
        return isBlackListByFriend;
    }

    public boolean getIsDeleteByFriend() {
        return isDeleteByFriend;
    }

    public boolean getIsFriend() {
        return isFriend;
    }

    public boolean getIsIdentification() {
        return isIdentification;
    }

    public boolean getIsNoDisturb() {
        return isNoDisturb;
    }

    public boolean getIsVIP() {
        return isVIP;
    }

    // 心情状态在开始时间一天后失效
    public int getMoodStatusId() {
        // With no start date there is nothing to expire, so the stored id is returned unchanged.
        if (TextUtils.isEmpty(moodStatusStartDate)) return moodStatusId;

        // A null parse result, as tested here, means the text did not fit the pattern, so the
        // stored id is kept.
        if (DateUtilsKt.parseTimestamp(moodStatusStartDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ") != null) {
            // 86400000 ms is 24 hours; a mood started at 10:00 expires at 10:00 the next day.
            long longValue = DateUtilsKt.parseTimestamp(moodStatusStartDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ") + 86400000L;
            // Strictly greater, so at the exact expiry millisecond the stored id is still
            // returned; after it, 0 is reported while the field itself is left unchanged.
            return System.currentTimeMillis() > longValue ? 0 : moodStatusId;
        }

        return moodStatusId;
    }

    public String getMoodStatusStartDate() {
        return moodStatusStartDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSignatureInfo() {
        return signatureInfo;
    }

    public String getUid() {
        return uid;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isBlackListByFriend() {
        return isBlackListByFriend;
    }

    public boolean isDeleteByFriend() {
        return isDeleteByFriend;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public boolean isIdentification() {
        return isIdentification;
    }

    public boolean isNoDisturb() {
        return isNoDisturb;
    }

    /**
     * Derived only from isFriend; friendStatus is not consulted.
     */
    public boolean isStranger() {
        return !isFriend;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Writes the same field as setIsBlackListByFriend.
     */
    public void setBlackListByFriend(boolean blackListByFriend) {
        isBlackListByFriend = blackListByFriend;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Writes the same field as setIsDeleteByFriend.
     */
    public void setDeleteByFriend(boolean deleteByFriend) {
        isDeleteByFriend = deleteByFriend;
    }

    /**
     * Writes the same field as setIsFriend.
     */
    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdentification(boolean identification) {
        isIdentification = identification;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setIsBlackListByFriend(boolean blackListByFriend) {
        isBlackListByFriend = blackListByFriend;
    }

    public void setIsDeleteByFriend(boolean deleteByFriend) {
        isDeleteByFriend = deleteByFriend;
    }

    public void setIsFriend(boolean friend) {
        isFriend = friend;
    }

    public void setIsIdentification(boolean identification) {
        isIdentification = identification;
    }

    public void setIsNoDisturb(boolean noDisturb) {
        isNoDisturb = noDisturb;
    }

    public void setIsVIP(boolean VIP) {
        isVIP = VIP;
    }

    public void setMoodStatusId(int moodStatusId) {
        this.moodStatusId = moodStatusId;
    }

    public void setMoodStatusStartDate(String moodStatusStartDate) {
        this.moodStatusStartDate = moodStatusStartDate;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Writes the same field as setIsNoDisturb.
     */
    public void setNoDisturb(boolean noDisturb) {
        isNoDisturb = noDisturb;
    }

    public void setSignatureInfo(String signatureInfo) {
        this.signatureInfo = signatureInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Writes the same field as setIsVIP.
     */
    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public int getFriendSource() {
        return friendSource;
    }

    public void setFriendSource(int friendSource) {
        this.friendSource = friendSource;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Parcel data carries no field names, so this read order must match writeToParcel exactly; one
     * mismatch shifts every later field.
     */
    public void readFromParcel(android.os.Parcel in) {

        // readValue returns the object written by writeValue, including null, and the cast expects
        // a Long there.
        userId = (Long) in.readValue(Long.class.getClassLoader());
        avatar = in.readString();
        birthday = in.readString();
        countryCode = in.readString();
        gender = in.readString();
        imGroupId = in.readString();
        imUserId = in.readString();
        // Booleans come back from single bytes: any nonzero byte is true.
        isBlackListByFriend = in.readByte() != 0;
        isDeleteByFriend = in.readByte() != 0;
        isNoDisturb = in.readByte() != 0;
        nickName = in.readString();
        signatureInfo = in.readString();
        uid = in.readString();
        userAlias = in.readString();

        moodStatusId = in.readInt();
        friendSource = in.readInt();
        moodStatusStartDate = in.readString();

        headId = in.readInt();
        headUrl = in.readString();

        // Read after headUrl, matching the write order, not the constructor's argument order.
        isFriend = in.readByte() != 0;
        friendStatus = in.readInt();
        age = in.readInt();
        isIdentification = in.readByte() != 0;
        isVIP = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeValue records a type tag before the value, which is how a null userId survives the
        // round trip.
        dest.writeValue(userId);
        dest.writeString(avatar);
        dest.writeString(birthday);
        dest.writeString(countryCode);
        dest.writeString(gender);
        dest.writeString(imGroupId);
        dest.writeString(imUserId);
        // Booleans are written as 1 or 0 bytes because readFromParcel reads them back with
        // readByte.
        dest.writeByte((byte) (isBlackListByFriend ? 1 : 0));
        dest.writeByte((byte) (isDeleteByFriend ? 1 : 0));
        dest.writeByte((byte) (isNoDisturb ? 1 : 0));
        dest.writeString(nickName);
        dest.writeString(signatureInfo);
        dest.writeString(uid);
        dest.writeString(userAlias);

        dest.writeInt(moodStatusId);
        dest.writeInt(friendSource);
        // A null start date is written as null and read back as null, so the expiry rule sees the
        // same input after parceling.
        dest.writeString(moodStatusStartDate);

        dest.writeInt(headId);
        dest.writeString(headUrl);

        dest.writeByte((byte) (isFriend ? 1 : 0));
        dest.writeInt(friendStatus);
        dest.writeInt(age);
        dest.writeByte((byte) (isIdentification ? 1 : 0));
        dest.writeByte((byte) (isVIP ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero because the bean writes no file descriptors.
        return 0;
    }

    /**
     * Index text: the alias when non-empty, otherwise nickName; an empty alias counts as absent,
     * so alias "" with nick "Ann" gives "Ann".
     */
    @Override
    public String getTarget() {
        if (TextUtils.isEmpty(userAlias)) return nickName;
        return userAlias;
    }

    /**
     * Android finds this static field by name to rebuild beans from a Parcel.
     */
    public static final Creator<FriendInfoBean> CREATOR = new Creator<FriendInfoBean>() {
        @Override
        public FriendInfoBean createFromParcel(android.os.Parcel source) {
            // Delegates to the Parcel constructor, which calls readFromParcel.
            return new FriendInfoBean(source);
        }

        @Override
        public FriendInfoBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new FriendInfoBean[size];
        }
    };

    /**
     * Every field is filled by readFromParcel, so the Parcel must have been written by
     * writeToParcel.
     */
    public FriendInfoBean(android.os.Parcel in) {
        readFromParcel(in);
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getHeadId() {
        return headId;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }
}
