/*
 * Keeps a process-wide cache of groups keyed by group id, filled either from the
 * GroupsDbController query or from a caller's list, and each fill replaces the whole map.
 * getInstance lazily creates the single shared instance. The static helpers store and read a
 * last-update timestamp as a string through SPUtil.
 */
package com.im.imsdk.common;

import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.greendao.GroupsDbController;
import com.im.imsdk.utils.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactUtil {

    /**
     * Keyed by getGroupId(), so a later group with the same id overwrites an earlier one.
     */
    private final Map<String, GroupsBean> groupContactsMap = new HashMap<>();

    /**
     * The query runs before clear, so if it throws, the old contents survive. Groups missing from
     * the result drop out of the map.
     */
    public void setContactsMap() {
        List<GroupsBean> groups = GroupsDbController.getInstance().searchAll();
        groupContactsMap.clear();
        for (GroupsBean groupsBean : groups) {
            groupContactsMap.put(groupsBean.getGroupId(), groupsBean);
        }
    }

    public void setContactsMap(List<GroupsBean> contactUserDto) {
        groupContactsMap.clear();
        for (GroupsBean groupsBean : contactUserDto) {
            groupContactsMap.put(groupsBean.getGroupId(), groupsBean);
        }
    }

    private static ContactUtil contactUtil;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized ContactUtil getInstance() {
        if (contactUtil == null) {
            contactUtil = new ContactUtil();
        }
        return contactUtil;
    }

    /**
     * Returns the field itself, not a copy, so later fills change what callers already hold.
     */
    public Map<String, GroupsBean> getGroupContactsMap() {
        return groupContactsMap;
    }

    public static String UPDATE_TIME_STAMP = "updated_Time_Stamp";

    public static String getUpdateTimeStamp() {
        return SPUtil.getString(IMContext.getInstance().getApplicationContext(), UPDATE_TIME_STAMP);
    }

    /**
     * Stores the long as its decimal string, for example 1700 becomes "1700", which
     * getUpdateTimeStamp returns unparsed.
     */
    public static void setUpdateTimeStamp(long updatedTimeStamp) {
        SPUtil.put(IMContext.getInstance().getApplicationContext(), UPDATE_TIME_STAMP,
            updatedTimeStamp + "");
    }

}
