/*
 * Serializable pair of key and new value for one changed group field. It is filled through its
 * setters or from notice JSON, and the value is held as text whatever the field.
 */
package com.im.imsdk.group;

import java.io.Serializable;

/**
 * One changed group field in a notice: customInfoKey is GROUP_NAME_KEY, GROUP_AVATAR_KEY or
 * GROUP_ANNOUNCEMENT_KEY, valueChanged the new value.
 */
public class GroupInfoChangeItem implements Serializable {
    private String customInfoKey;
    private String valueChanged;

    public String getCustomInfoKey() { return customInfoKey; }
    public void setCustomInfoKey(String v) { customInfoKey = v; }
    public String getValueChanged() { return valueChanged; }
    public void setValueChanged(String v) { valueChanged = v; }
}
