/*
 * Stores and checks records of messages whose deletion succeeded, keyed by group id and message
 * id. Every call resolves the DAO through BaseDbController with the current user's database name,
 * so it follows user switches; the singleton holds no state.
 */
package com.im.imsdk.greendao;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.DaoSession;
import com.im.imsdk.entitys.DeleteMessageBean;
import com.im.imsdk.entitys.DeleteMessageBeanDao;

import java.util.List;

/**
 * Description：删除成功消息
 */
public class DeleteMessageDbController {
    private static DeleteMessageDbController dbController;

    private DeleteMessageBeanDao getDeleteMessageBeanDao() {
        BaseDbController dbController = BaseDbController.getInstance(MyUserInfo.getInstance().getDbName());
        DaoSession daoSession = dbController.getDaoSession();
        return daoSession.getDeleteMessageBeanDao();
    }

    public static DeleteMessageDbController getInstance() {
        if (dbController == null) {
            synchronized (DeleteMessageDbController.class) {
                if (dbController == null) {
                    dbController = new DeleteMessageDbController();
                }
            }
        }
        return dbController;
    }

    /**
     * 删除删除成功消息
     *
     * @param groupId 群聊id
     */
    public void deleteDeleteMessage(String groupId) {
        // Bulk delete of all records for the group; cached entities stay attached to the session.
        getDeleteMessageBeanDao().queryBuilder()
                .where(DeleteMessageBeanDao.Properties.GroupId.eq(groupId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 插入删除成功消息
     *
     * @param deleteMessageBean 删除成功消息
     */
    public void insertOrReplace(DeleteMessageBean deleteMessageBean) {
        getDeleteMessageBeanDao().insertOrReplace(deleteMessageBean);
    }

    /**
     * 插入删除成功消息列表
     *
     * @param deleteMessageBeanList 删除成功消息列表
     */
    public void insertOrReplaceInTx(List<DeleteMessageBean> deleteMessageBeanList) {
        // One transaction for the whole list; rows with an existing key are replaced.
        getDeleteMessageBeanDao().insertOrReplaceInTx(deleteMessageBeanList);
    }

    /**
     * 查询是否删除成功消息
     *
     * @param groupId   群聊id
     * @param messageId 消息id
     * @return true：是删除消息,false:不是删除消息
     */
    public boolean isDeleteMessage(String groupId, String messageId) {
        // Both conditions are combined with AND, so a message id recorded under another group does
        // not count.
        List<DeleteMessageBean> deleteMessageBeans = getDeleteMessageBeanDao().queryBuilder()
                .where(DeleteMessageBeanDao.Properties.GroupId.eq(groupId), DeleteMessageBeanDao.Properties.MessageId.eq(messageId)).list();
        // True when at least one record exists, so duplicate records do not change the answer.
        return deleteMessageBeans != null && deleteMessageBeans.size() > 0;
    }
}
