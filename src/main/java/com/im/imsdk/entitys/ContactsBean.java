/*
 * Plain entity for one contact row, mapped by ContactsBeanDao to CONTACTS_BEAN, where userId is
 * unique and id is the row key.
 */
package com.im.imsdk.entitys;

/**
 * A contact (IM user) of the user's contact list.
 */
public class ContactsBean {
    /**
     * Null until the row is inserted; the DAO then sets it to the SQLite row id.
     */
    private Long id;
    private String userId;
    private String nickName;
    private String avatar;

    public ContactsBean() {
    }

    public ContactsBean(Long id, String userId, String nickName, String avatar) {
        this.id = id;
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public Long getId() { return id; }
    public void setId(Long v) { id = v; }
    public String getUserId() { return userId; }
    public void setUserId(String v) { userId = v; }
    public String getNickName() { return nickName; }
    public void setNickName(String v) { nickName = v; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String v) { avatar = v; }
}
