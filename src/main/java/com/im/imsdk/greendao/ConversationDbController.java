/*
 * Reads and writes Conversation rows in the current user's database. Each call fetches the DAO
 * afresh through BaseDbController using the user's database name, so after a user switch the next
 * call works on the new database; the singleton itself keeps no state. Hiding a conversation with
 * remove sets its status to 1 and searchAllShow returns only status 0 rows, while delete removes
 * the rows outright.
 */
package com.im.imsdk.greendao;

import android.text.TextUtils;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationDao;
import com.im.imsdk.conversation.DaoSession;

import java.util.List;

/**
 * 功能：会话数据管理
 */
public class ConversationDbController {
    private static final String TAG = "ConversationDbController";
    private static ConversationDbController dbController;

    private ConversationDao getConversationDao() {
        BaseDbController dbController = BaseDbController.getInstance(MyUserInfo.getInstance().getDbName());
        DaoSession daoSession = dbController.getDaoSession();
        return daoSession.getConversationDao();

    }

    public static ConversationDbController getInstance() {
        if (dbController == null) {
            synchronized (ConversationDbController.class) {
                if (dbController == null) {
                    dbController = new ConversationDbController();
                }
            }
        }
        return dbController;
    }

    /**
     * 删除会话
     *
     * @param groupId 群聊id
     */
    public void delete(String groupId) {
        // A bulk SQL delete; entities already cached by the session are not detached, so copies
        // held in memory can outlive the deleted rows.
        getConversationDao().queryBuilder()
                .where(ConversationDao.Properties.GroupID.eq(groupId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 插入会话
     *
     * @param conversation 会话
     */
    public void insertOrReplace(Conversation conversation) {
        getConversationDao().insertOrReplace(conversation);
    }

    /**
     * 插入会话列表
     *
     * @param conversationList 会话列表
     */
    public void insertOrReplaceInTx(List<Conversation> conversationList) {
        // Runs all inserts in one transaction, replacing rows whose key already exists.
        getConversationDao().insertOrReplaceInTx(conversationList);
    }

    /**
     * 移除会话
     *
     * @param groupId 群聊id
     */
    public void remove(String groupId) {
        // limit(1) keeps unique() from failing when several rows share the group id; only the
        // first one is marked.
        Conversation conversation = getConversationDao().queryBuilder().where(ConversationDao.Properties.GroupID.eq(groupId))
                .limit(1).build().unique();
        if (conversation != null) {
            // Status 1 hides the conversation from searchAllShow while keeping the row and its
            // data.
            conversation.setStatus(1);
            getConversationDao().update(conversation);
        }
    }

    /**
     * 查询所有会话，包括隐藏会话
     */
    public List<Conversation> searchAll() {
        // Highest OrderKey first, hidden conversations included.
        return getConversationDao().queryBuilder()
                .orderDesc(ConversationDao.Properties.OrderKey).list();
    }

    /**
     * 查询所有会话，只查询显示的会话
     */
    public List<Conversation> searchAllShow() {
        return getConversationDao().queryBuilder()
                .where(ConversationDao.Properties.Status.eq(0))
                .orderDesc(ConversationDao.Properties.OrderKey).list();
    }

    /**
     * 根据群id查询会话
     *
     * @param groupID 群id
     */
    public Conversation searchByGroupId(String groupID) {
        if (TextUtils.isEmpty(groupID)) {
            return null;
        }
        // Without a limit, unique() returns null for no match and throws if more than one row has
        // this group id.
        return getConversationDao().queryBuilder()
                .where(ConversationDao.Properties.GroupID.eq(groupID))
                .unique();
    }

    /**
     * 根据userId查询会话
     *
     * @param userId im userId
     * @return 会话
     */
    public Conversation searchByImUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        // Only conversations with CustomGroupType 0 match the lead id; the same single-row rule as
        // searchByGroupId applies.
        return getConversationDao().queryBuilder()
                .where(ConversationDao.Properties.LeadId.eq(userId), ConversationDao.Properties.CustomGroupType.eq(0))
                .unique();
    }

    /**
     * 更新会话
     *
     * @param conversation 会话
     */
    public void update(Conversation conversation) {
        getConversationDao().update(conversation);
    }

}
