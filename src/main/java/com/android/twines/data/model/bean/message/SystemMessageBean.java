/*
 * Holds one system notice (its text, picture, link, creation date and jump type) as an entity that
 * SystemMessageBeanDao stores in SQLite.
 */
package com.android.twines.data.model.bean.message;

public class SystemMessageBean {
    /**
     * A boxed Long, so an unsaved notice can have a null id. The DAO then treats it as having no
     * key and fills it in after insert.
     */
    public Long systemMessageId;
    public String content;

    public String picture;

    public String link;

    public String creationDate;

    /**
     * A primitive int that defaults to 0 and is stored in a NOT NULL column.
     */
    public int jumpType;

    /**
     * Argument order matches the column order that SystemMessageBeanDao.readEntity reads from the
     * cursor.
     */
    public SystemMessageBean(Long systemMessageId, String content, String picture, String link, String creationDate, int jumpType) {
        this.systemMessageId = systemMessageId;
        this.content = content;
        this.picture = picture;
        this.link = link;
        this.creationDate = creationDate;
        this.jumpType = jumpType;
    }

    /**
     * Leaves every field null, except jumpType, which is 0.
     */
    public SystemMessageBean() {
    }

    public String getContent() {
        return this.content;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public int getJumpType() {
        return this.jumpType;
    }

    public String getLink() {
        return this.link;
    }

    public String getPicture() {
        return this.picture;
    }

    public Long getSystemMessageId() {
        return this.systemMessageId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSystemMessageId(Long systemMessageId) {
        this.systemMessageId = systemMessageId;
    }

}
