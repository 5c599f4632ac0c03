/*
 * Wraps one group info change item, turning its key into a numeric type and its changed value into
 * text or a boolean.
 */
package com.im.imsdk.v1;

import com.im.imsdk.group.GroupInfoChangeItem;

import java.io.Serializable;

/**
 * A changed group field: type 1 name, 3 announcement, 4 avatar (0 for other keys).
 */
public class V2TIMGroupChangeInfo implements Serializable {
    private final GroupInfoChangeItem item;

    public V2TIMGroupChangeInfo(GroupInfoChangeItem item) {
        this.item = item;
    }

    public int getType() {
        // String.valueOf turns a null key into "null", which matches no name, so the type is 0
        // instead of an exception.
        String key = String.valueOf(item.getCustomInfoKey());
        return key.equals("GROUP_NAME_KEY") ? 1 : key.equals("GROUP_ANNOUNCEMENT_KEY") ? 3 : key.equals("GROUP_AVATAR_KEY") ? 4 : 0;
    }

    public String getValue() { return item.getValueChanged(); }
    public boolean getBoolValue() { return Boolean.parseBoolean(item.getValueChanged()); }
}
