/*
 * Holds one member of a group chat. It joins the membership record (group, member id, type,
 * status, do-not-disturb) with the member's profile fields, and serves it three ways: as an
 * Android Parcelable that writes and reads fields in one fixed order, as a greenDAO entity that
 * the companion DAO fills through the all-fields constructor and the setters, and as a
 * pinyin-indexable item through getTarget. Identity in equals and hashCode is the pair groupId and
 * imUserId, the same pair the DAO's unique index enforces, while id is only the database row key.
 * getTarget and isSetAlias consult the app-wide friend map, so a friend entry can override the
 * group nickname.
 */
package com.android.twines.data.model.bean.group;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.twines.app.AppStore;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.Objects;

public class SGroupUserInfoBean extends BaseIndexPinyinBean implements Parcelable {

    /**
     * id
     */
    private Long id;
    /**
     * 	群聊id
     */
    private String groupId;
    /**
     * 群成员用户id
     */
    private String imUserId;
    /**
     * 用户id
     */
    private Long userId;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 头像链接
     */
    private String avatar;
    /**
     * 成员类型
     */
    private int memberType;
    /**
     * 是否免打扰
     */
    public boolean isNoDisturb;
    /**
     * 成员状态
     */
    private int memberStatus;
    /**
     * 用户id
     */
    private String uid;
    /**
     * 创建时间
     */
    private String creationDate;
    /**
     * 是否身份认证
     */
    private boolean isIdentification;
    /**
     * 是否VIP
     */
    private boolean isVIP;
    /**
     * 创建时间戳
     */
    private Long creationTimestamp;
    /**
     * 性别
     */
    private String gender;
    /**
     * 年龄
     */
    private int age;
    /**
     * 头像ID
     */
    private int headId;
    /**
     * 头像url
     */
    private String headUrl;

    public SGroupUserInfoBean() {
    }

    /**
     * Rebuilds a member from a parcel written by writeToParcel. Reads must follow the exact write
     * order, since a Parcel carries no field names and any shift would misassign every later
     * value.
     */
    public SGroupUserInfoBean(Parcel in) {
        // readValue restores a boxed Long that may be null, matching writeValue, so a missing id,
        // userId or creationTimestamp survives the round trip.
        id = (Long) in.readValue(Long.class.getClassLoader());
        groupId = in.readString();
        imUserId = in.readString();
        userId = (Long) in.readValue(Long.class.getClassLoader());
        nickName = in.readString();
        avatar = in.readString();
        memberType = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isNoDisturb = in.readByte() != 0;
        memberStatus = in.readInt();
        uid = in.readString();
        creationDate = in.readString();
        creationTimestamp = (Long) in.readValue(Long.class.getClassLoader());
        isIdentification = in.readByte() != 0;
        isVIP = in.readByte() != 0;
        gender = in.readString();
        age = in.readInt();
    }

    /**
     * Parcelable factory that the platform looks up by the field name CREATOR. It delegates to the
     * Parcel constructor and sizes typed arrays.
     */
    public static final Creator<SGroupUserInfoBean> CREATOR = new Creator<SGroupUserInfoBean>() {
        @Override
        public SGroupUserInfoBean createFromParcel(Parcel in) {
            return new SGroupUserInfoBean(in);
        }

        @Override
        public SGroupUserInfoBean[] newArray(int size) {
            return new SGroupUserInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites this instance's fields from a parcel in the same order as the Parcel constructor,
     * so both readers must change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        id = (Long) source.readValue(Long.class.getClassLoader());
        groupId = source.readString();
        imUserId = source.readString();
        userId = (Long) source.readValue(Long.class.getClassLoader());
        nickName = source.readString();
        avatar = source.readString();
        memberType = source.readInt();
        isNoDisturb = source.readByte() != 0;
        memberStatus = source.readInt();
        uid = source.readString();
        creationDate = source.readString();
        creationTimestamp = (Long) source.readValue(Long.class.getClassLoader());
        isIdentification = source.readByte() != 0;
        isVIP = source.readByte() != 0;
        gender = source.readString();
        age = source.readInt();
    }

    /**
     * All-fields constructor used by the DAO's readEntity, with its arguments in table column
     * order 0 to 17.
     */
    public SGroupUserInfoBean(
            Long id,
            String groupId,
            String imUserId,
            Long userId,
            String nickName,
            String avatar,
            int memberType,
            boolean isNoDisturb,
            int memberStatus,
            String uid,
            String creationDate,
            Long creationTimestamp,
            boolean isIdentification,
            boolean isVIP,
            String gender,
            int age,
            int headId,
            String headUrl) {
        this.id = id;
        this.groupId = groupId;
        this.imUserId = imUserId;
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.memberType = memberType;
        this.isNoDisturb = isNoDisturb;
        this.memberStatus = memberStatus;
        this.uid = uid;
        this.creationDate = creationDate;
        this.creationTimestamp = creationTimestamp;
        this.isIdentification = isIdentification;
        this.isVIP = isVIP;
        this.gender = gender;
        this.age = age;
        this.headId = headId;
        this.headUrl = headUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: id, groupId, imUserId, userId, nickName, avatar,
        // memberType, isNoDisturb, memberStatus, uid, creationDate, creationTimestamp,
        // isIdentification, isVIP, gender, age. Both readers consume exactly this sequence.
        dest.writeValue(id);
        dest.writeString(groupId);
        dest.writeString(imUserId);
        dest.writeValue(userId);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeInt(memberType);
        dest.writeByte((byte) (isNoDisturb ? 1 : 0));
        dest.writeInt(memberStatus);
        dest.writeString(uid);
        dest.writeString(creationDate);
        // writeValue rather than writeLong is used because creationTimestamp is a boxed Long that
        // may be null.
        dest.writeValue(creationTimestamp);
        dest.writeByte((byte) (isIdentification ? 1 : 0));
        dest.writeByte((byte) (isVIP ? 1 : 0));
        dest.writeString(gender);
        dest.writeInt(age);
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Long getCreationTimestamp() {
        return creationTimestamp;
    }

    public String getGender() {
        return gender;
    }

    public String getGroupId() {
        return groupId;
    }

    public Long getId() {
        return id;
    }

    public String getImUserId() {
        return imUserId;
    }

    /**
     * The getIs and setIs pairs and the isX and setX pairs read and write the same fields. The DAO
     * uses the getIs and setIs forms.
     */
    public boolean getIsIdentification() {
        return isIdentification;
    }

    public boolean getIsNoDisturb() {
        return isNoDisturb;
    }

    public boolean getIsVIP() {
        return isVIP;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUid() {
        return uid;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isIdentification() {
        return isIdentification;
    }

    public boolean isNoDisturb() {
        return isNoDisturb;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public int getHeadId() {
        return headId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreationTimestamp(Long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentification(boolean identification) {
        isIdentification = identification;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setIsIdentification(boolean isIdentification) {
        this.isIdentification = isIdentification;
    }

    public void setIsNoDisturb(boolean isNoDisturb) {
        this.isNoDisturb = isNoDisturb;
    }

    public void setIsVIP(boolean isVIP) {
        this.isVIP = isVIP;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoDisturb(boolean noDisturb) {
        isNoDisturb = noDisturb;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public boolean equals(Object o) {
        // Two members are equal when both imUserId and groupId match, and id and the profile
        // fields are ignored. A copy with another row id or nickname therefore still counts as the
        // same member.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SGroupUserInfoBean groupUserInfoBean = (SGroupUserInfoBean) o;
        // This instance's imUserId and groupId must be non-null, since equals is invoked on them.
        // A null value on the other side simply compares unequal.
        return imUserId.equals(groupUserInfoBean.imUserId) && groupId.equals(groupUserInfoBean.groupId);
    }

    @Override
    public int hashCode() {

        // Hashes the same two fields that equals compares, so equal members always share a hash
        // code. Objects.hash accepts null values.
        return Objects.hash(groupId, imUserId);
    }

    @Override
    public String getTarget() {
        // Looks up the member in the shared friend map by imUserId. For example, a member who is
        // also a friend yields that friend entry's target, while a non-friend falls back to the
        // group nickname, which may be null.
        FriendInfoBean friendInfoBean = AppStore.getInstance().getFriendMap().get(imUserId);
        if (friendInfoBean != null) {
            return friendInfoBean.getTarget();
        } else {
            return nickName;
        }
    }

    public boolean isSetAlias() {
        // True only when the member has a friend entry whose alias is non-empty. A null or empty
        // alias, or no friend entry at all, gives false.
        FriendInfoBean friendInfoBean = AppStore.getInstance().getFriendMap().get(imUserId);
        if (friendInfoBean != null) {
            return !TextUtils.isEmpty(friendInfoBean.getUserAlias());
        }
        return false;
    }
}
