/*
 * Serializable result pairing a list of group application records with their unread count.
 */
package com.im.imsdk.group;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：群申请记录
 */

public class GroupApplicationResult implements Serializable {
    private List<GroupApplication> groupApplicationList;//申请记录列表
    /**
     * Stays 0 until setUnreadCount is called.
     */
    private long unreadCount;//申请未读数量

    /**
     * 申请记录列表
     *
     * @return 申请记录列表
     */
    public List<GroupApplication> getGroupApplicationList() {
        // Returns the stored list itself; null if never assigned.
        return groupApplicationList;
    }

    /**
     * 申请未读数量
     *
     * @return 申请未读数量
     */
    public long getUnreadCount() {
        return unreadCount;
    }

    /**
     * 设置申请未读数量
     *
     * @param unreadCount 申请未读数量
     */
    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }
}
