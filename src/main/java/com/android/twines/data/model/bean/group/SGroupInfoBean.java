/*
 * Holds one group's profile, membership and messaging-channel settings as a plain bean that can be
 * passed between Android components in a Parcel and stored as a table row by SGroupInfoBeanDao.
 * The 19-argument constructor takes its values in the same order as the table's columns, and the
 * DAO relies on that when it builds a bean from a cursor. Parcel support works as a pair:
 * writeToParcel writes the fields in one fixed sequence. Both the Parcel constructor and
 * readFromParcel must read them back in exactly that sequence, each with the matching read call,
 * or every later field is read from the wrong bytes.
 */
package com.android.twines.data.model.bean.group;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Primitive fields map to NOT NULL columns in the DAO, while String, Long and List fields may be
 * null, both in the table and in a Parcel.
 */
public class SGroupInfoBean implements Parcelable {

    /**
     * 群Id
     */

    private String groupId;

    /**
     * 群头像
     */

    private String groupAvatar;

    /**
     * 群名称
     */

    private String groupName;

    /**
     * 群公告
     */

    private String announcement;

    /**
     * 群类型
     */

    private int groupType;

    /**
     * 群最多人数
     */

    private int maxUserNumber;

    /**
     * 群当前人数
     */

    private int currentUserNumber;

    /**
     * 当前的聊天Id
     */

    private String imUserId;

    /**
     * 群状态
     */

    private int  groupStatus;

    /**
     * 群组成员状态
     */

    private int memberStatus;

    /**
     * 是否免打扰
     */

    private boolean isNoDisturb;

    /**
     * 创建时间
     */

    private String creationDate;

    /**
     * 创建时间 时间戳
     */

    private Long creationTime;

    /**
     * 是否解散过
     */

    private boolean hasDissolution;

    /**
     * 群解散时间
     */

    private String dissolutionDate;

    /**
     * 即时通讯id
     */

    private String channelId;

    /**
     * 即时通讯类型
     */

    private int channelType;

    /**
     * 群内是否是否允许自由加群
     */

    private boolean allowAutoJoin;

    /**
     * 群管理Id集合
     */
    private List<String> managerIds;


    /**
     * Argument order matches column ordinals 0 to 18 in SGroupInfoBeanDao.Properties, and
     * readEntity passes cursor values by position, so adding or moving a field means changing both
     * together.
     */
    public SGroupInfoBean(String groupId, String groupAvatar, String groupName,
            String announcement, int groupType, int maxUserNumber,
            int currentUserNumber, String imUserId, int groupStatus,
            int memberStatus, boolean isNoDisturb, String creationDate,
            Long creationTime, boolean hasDissolution, String dissolutionDate,
            String channelId, int channelType, boolean allowAutoJoin,
            List<String> managerIds) {
        this.groupId = groupId;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.announcement = announcement;
        this.groupType = groupType;
        this.maxUserNumber = maxUserNumber;
        this.currentUserNumber = currentUserNumber;
        this.imUserId = imUserId;
        this.groupStatus = groupStatus;
        this.memberStatus = memberStatus;
        this.isNoDisturb = isNoDisturb;
        this.creationDate = creationDate;
        this.creationTime = creationTime;
        this.hasDissolution = hasDissolution;
        this.dissolutionDate = dissolutionDate;
        this.channelId = channelId;
        this.channelType = channelType;
        this.allowAutoJoin = allowAutoJoin;
        // The list is stored by reference, so later changes the caller makes to it show up in this
        // bean.
        this.managerIds = managerIds;
    }

    /**
     * Leaves every field at its Java default (null, 0 or false) until the setters or
     * readFromParcel fill it.
     */
    public SGroupInfoBean() {
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel, and the reads must follow the write
     * order field by field.
     */
    public SGroupInfoBean(Parcel in) {
        groupId = in.readString();
        groupAvatar = in.readString();
        groupName = in.readString();
        announcement = in.readString();
        groupType = in.readInt();
        maxUserNumber = in.readInt();
        currentUserNumber = in.readInt();
        imUserId = in.readString();
        groupStatus = in.readInt();
        memberStatus = in.readInt();
        // Flags travel as a single byte, 1 for true and 0 for false, so any nonzero byte reads as
        // true.
        isNoDisturb = in.readByte() != 0;
        creationDate = in.readString();
        // readValue reads a type tag first, so a null creationTime written by writeValue comes
        // back as null rather than 0.
        creationTime = (Long) in.readValue(Long.class.getClassLoader());
        // hasDissolution is written with writeValue as a boxed Boolean, so it must be read here
        // with readValue and unboxed, not with readByte like the other flags.
        hasDissolution = (Boolean) in.readValue(Boolean.class.getClassLoader());
        dissolutionDate = in.readString();
        channelId = in.readString();
        channelType = in.readInt();
        allowAutoJoin = in.readByte() != 0;
        // A new ArrayList is assigned before readList fills it, so managerIds is non-null once
        // this constructor returns, even if the writer's list was null.
        in.readList(managerIds = new ArrayList<>(), List.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract: Android uses it to rebuild beans, and arrays of beans,
     * when unparceling.
     */
    public static final Creator<SGroupInfoBean> CREATOR = new Creator<SGroupInfoBean>() {
        @Override
        public SGroupInfoBean createFromParcel(Parcel in) {
            return new SGroupInfoBean(in);
        }

        @Override
        public SGroupInfoBean[] newArray(int size) {
            // Returns an array of the requested length in which every slot is null.
            return new SGroupInfoBean[size];
        }
    };

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupAvatar() {
        return this.groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAnnouncement() {
        return this.announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public int getGroupType() {
        return this.groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getMaxUserNumber() {
        return this.maxUserNumber;
    }

    public void setMaxUserNumber(int maxUserNumber) {
        this.maxUserNumber = maxUserNumber;
    }

    public int getCurrentUserNumber() {
        return this.currentUserNumber;
    }

    public void setCurrentUserNumber(int currentUserNumber) {
        this.currentUserNumber = currentUserNumber;
    }

    public int getGroupStatus() {
        return this.groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getMemberStatus() {
        return this.memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public boolean getIsNoDisturb() {
        return this.isNoDisturb;
    }

    public void setIsNoDisturb(boolean isNoDisturb) {
        this.isNoDisturb = isNoDisturb;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public Long getCreationTime() {
        return this.creationTime;
    }

    public void setCreationTime(Long creationTime) {
        this.creationTime = creationTime;
    }

    public boolean getHasDissolution() {
        return this.hasDissolution;
    }

    public void setHasDissolution(boolean hasDissolution) {
        this.hasDissolution = hasDissolution;
    }

    public String getDissolutionDate() {
        return this.dissolutionDate;
    }

    public void setDissolutionDate(String dissolutionDate) {
        this.dissolutionDate = dissolutionDate;
    }

    public int getChannelType() {
        return this.channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean.
     */
    public List<String> getManagerIds() {
        return this.managerIds;
    }

    public void setManagerIds(List<String> managerIds) {
        this.managerIds = managerIds;
    }

    public String getImUserId() {
        return this.imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean getAllowAutoJoin() {
        return this.allowAutoJoin;
    }

    public void setAllowAutoJoin(boolean allowAutoJoin) {
        this.allowAutoJoin = allowAutoJoin;
    }

    /**
     * 写入值
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field uses the write call whose read counterpart sits at the same position in the
        // readers: strings with writeString, ints with writeInt and flags as bytes.
        dest.writeString(groupId);
        dest.writeString(groupAvatar);
        dest.writeString(groupName);
        dest.writeString(announcement);
        dest.writeInt(groupType);
        dest.writeInt(maxUserNumber);
        dest.writeInt(currentUserNumber);
        dest.writeString(imUserId);
        dest.writeInt(groupStatus);
        dest.writeInt(memberStatus);
        dest.writeByte((byte) (isNoDisturb ? 1 : 0));
        dest.writeString(creationDate);
        dest.writeValue(creationTime);
        // Autoboxes the primitive hasDissolution to a Boolean, so the value written here is never
        // null and always reads back as a Boolean.
        dest.writeValue(hasDissolution);
        dest.writeString(dissolutionDate);
        dest.writeString(channelId);
        dest.writeInt(channelType);
        dest.writeByte((byte) (allowAutoJoin ? 1 : 0));
        // writeList records the list size and then each element with a type tag, which is the
        // layout that readList in the readers expects.
        dest.writeList(managerIds);
    }

    /**
     * 解析
     */
    public void readFromParcel(Parcel in) {
        // Runs the same sequence as the Parcel constructor but overwrites the fields of an
        // existing bean; both readers must change whenever writeToParcel changes.
        groupId = in.readString();
        groupAvatar = in.readString();
        groupName = in.readString();
        announcement = in.readString();
        groupType = in.readInt();
        maxUserNumber = in.readInt();
        currentUserNumber = in.readInt();
        imUserId = in.readString();
        groupStatus = in.readInt();
        memberStatus = in.readInt();
        isNoDisturb = in.readByte() != 0;
        creationDate = in.readString();
        creationTime = (Long) in.readValue(Long.class.getClassLoader());
        hasDissolution = (Boolean) in.readValue(Boolean.class.getClassLoader());
        dissolutionDate = in.readString();
        channelId = in.readString();
        channelType = in.readInt();
        allowAutoJoin = in.readByte() != 0;
        // Replaces any earlier manager list with a fresh one, so a list handed in through
        // setManagerIds or the constructor is not modified.
        in.readList(managerIds = new ArrayList<>(), List.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }
}
