/*
 * Stores and checks records of revoked messages, keyed by group id and message id, in the current
 * user's database. The DAO is resolved through BaseDbController on every call, so after a user
 * switch the next call reads the new database; the singleton keeps no state of its own.
 */
package com.im.imsdk.greendao;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.DaoSession;
import com.im.imsdk.entitys.RevokeMessageBean;
import com.im.imsdk.entitys.RevokeMessageBeanDao;

import java.util.List;

/**
 * Description：撤回的消息
 */
public class RevokeMessageDbController {
    private static RevokeMessageDbController dbController;

    private RevokeMessageBeanDao getRevokeMessageBeanDao() {
        BaseDbController dbController = BaseDbController.getInstance(MyUserInfo.getInstance().getDbName());
        DaoSession daoSession = dbController.getDaoSession();
        return daoSession.getRevokeMessageBeanDao();
    }

    public static RevokeMessageDbController getInstance() {
        if (dbController == null) {
            synchronized (RevokeMessageDbController.class) {
                if (dbController == null) {
                    dbController = new RevokeMessageDbController();
                }
            }
        }
        return dbController;
    }

    /**
     * 删除revoke消息列表
     *
     * @param groupId 群聊id
     */
    public void deleteRevokeMessage(String groupId) {
        // Bulk delete of every revoke record for the group, leaving any cached entities attached
        // to the session.
        getRevokeMessageBeanDao().queryBuilder()
                .where(RevokeMessageBeanDao.Properties.GroupId.eq(groupId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 插入撤销消息
     *
     * @param revokeMessageBean 撤销消息
     */
    public void insertOrReplace(RevokeMessageBean revokeMessageBean) {
        getRevokeMessageBeanDao().insertOrReplace(revokeMessageBean);
    }

    /**
     * 插入撤销消息列表
     *
     * @param revokeMessageBeanList 撤销消息列表
     */
    public void insertOrReplaceInTx(List<RevokeMessageBean> revokeMessageBeanList) {
        // Writes the whole list in one transaction, replacing rows whose key already exists.
        getRevokeMessageBeanDao().insertOrReplaceInTx(revokeMessageBeanList);
    }

    /**
     * 查询是否撤回消息
     *
     * @param groupId   群聊id
     * @param messageId 消息id
     * @return true：是撤回消息,false:不是撤回消息
     */
    public boolean isRevokeMessage(String groupId, String messageId) {
        // Group id and message id must both match; the same message id under another group is not
        // treated as revoked.
        List<RevokeMessageBean> revokeMessageBeans = getRevokeMessageBeanDao().queryBuilder()
                .where(RevokeMessageBeanDao.Properties.GroupId.eq(groupId), RevokeMessageBeanDao.Properties.MessageId.eq(messageId)).list();
        // True when one or more records match.
        return revokeMessageBeans != null && revokeMessageBeans.size() > 0;
    }
}
