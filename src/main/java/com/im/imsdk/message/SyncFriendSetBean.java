/*
 * Carries a friend-setting change for one user id, and the constants say which action it is:
 * unblock, block, delete or remark. The two-argument constructor serves block, unblock and delete.
 * The three-argument one adds remark text.
 */
package com.im.imsdk.message;

public class SyncFriendSetBean {
    private String imUserId;
    private int type;
    private String remark;
    public static final int UnBlock = 0; // 取消拉黑
    public static final int Block = 1; // 拉黑
    public static final int Delete = 2; // 删除
    public static final int Remark = 3; // 备注

    /**
     * 备注
     */
    public SyncFriendSetBean(String imUserId, int type,String remark) {
        this.type = type;
        this.imUserId = imUserId;
        this.remark = remark;
    }

    /**
     * 删除、黑名单
     */
    public SyncFriendSetBean(String imUserId, int type) {
        // Here remark stays null, so a reader should check the type before using getRemark.
        this.type = type;
        this.imUserId = imUserId;
    }


    public String getImUserId() {
        return imUserId;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }
}
