package com.im.imsdk.group;

import java.io.Serializable;

/**
 * 功能：群信息修改相关参数
 */
public class GroupInfoModifyParam implements Serializable {
    private GroupInfo groupInfo;//群信息
    /**
     * Unset fields read as null and 0, and a value of 0 here means no modification type has been
     * set.
     */
    private long modifyFlag;//修改类型

    /**
     * 获取群信息
     *
     * @return 群信息
     */
    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    /**
     * 修改的类型
     *
     * @return 修改类型
     */
    public long getModifyFlag() {
        return modifyFlag;
    }

    /**
     * 修改群信息
     *
     * @param groupInfo 群信息
     */
    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    /**
     * 修改类型
     *
     * @param modifyFlag 修改群的类型
     */
    public void setModifyFlag(long modifyFlag) {
        this.modifyFlag = modifyFlag;
    }
}
