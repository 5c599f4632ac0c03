/*
 * Storage record for a chat, holding its group id, C2C user id, custom group type and size, and
 * ordering itself with the largest size first.
 */
package com.im.imsdk.bean.storage;

public class ChatStorageBean implements Comparable<ChatStorageBean> {
    public String groupId;
    public String c2cUserId;
    public int customGroupType;
    public Long size;

    /**
     * Reverses the natural order: sizes 5 and 10 compare as 1, so a sort puts 10 first. Both sizes
     * must be non-null, because > unboxes them.
     */
    @Override
    public int compareTo(ChatStorageBean chatStorageBean) {
        if (size > chatStorageBean.size) {
            return -1;
        } else if (size.equals(chatStorageBean.size)) {
            return 0;
        } else {
            return 1;
        }
    }
}
