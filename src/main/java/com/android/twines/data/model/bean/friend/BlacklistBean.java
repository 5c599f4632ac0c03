/*
 * Entity for one blocked user that also feeds the pinyin index bar through BaseIndexPinyinBean.
 * BlacklistBeanDao stores userId as the row key and nickName, userAlias, avatar and
 * isDeleteByFriend as columns. imUserId has no column, so it is held only in memory.
 */
package com.android.twines.data.model.bean.friend;

import android.text.TextUtils;

import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

/**
 * A blocked user, stored per user in BLACKLIST_BEAN and keyed by userId. This entity was missing;
 * its fields are the ones the blacklist screens, BlacklistManager and the block actions use.
 */
public class BlacklistBean extends BaseIndexPinyinBean {
    /**
     * Boxed so that a new bean can have no key yet; BlacklistBeanDao treats null as having no key.
     */
    private Long userId;
    private String nickName;
    private String userAlias;
    private String avatar;
    private boolean isDeleteByFriend;
    private String imUserId;

    /**
     * BlacklistBeanDao.readEntity uses this constructor and then fills the fields through the
     * setters.
     */
    public BlacklistBean() {
    }

    /**
     * Leaves imUserId null.
     */
    public BlacklistBean(Long userId, String nickName, String userAlias, String avatar, boolean isDeleteByFriend) {
        this.userId = userId;
        this.nickName = nickName;
        this.userAlias = userAlias;
        this.avatar = avatar;
        this.isDeleteByFriend = isDeleteByFriend;
    }

    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getUserAlias() { return userAlias; }
    public void setUserAlias(String userAlias) { this.userAlias = userAlias; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public boolean getIsDeleteByFriend() { return isDeleteByFriend; }
    public void setIsDeleteByFriend(boolean isDeleteByFriend) { this.isDeleteByFriend = isDeleteByFriend; }
    public String getImUserId() { return imUserId; }
    public void setImUserId(String imUserId) { this.imUserId = imUserId; }

    /** The index bar sorts by the alias when there is one, as for friends. */
    @Override
    public String getTarget() {
        // A null alias and an empty alias both fall back to nickName.
        return TextUtils.isEmpty(userAlias) ? nickName : userAlias;
    }
}
