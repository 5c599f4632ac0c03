/*
 * Stores and looks up GroupsBean rows in the current user's database, resolving the DAO through
 * BaseDbController on each call so a user switch takes effect at once. Rows are written by
 * insert-or-replace, removed by group id, and read in full or singly by group id or by user id.
 */
package com.im.imsdk.greendao;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.DaoSession;
import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.entitys.GroupsBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;

/**
 * 功能：用户群信息管理
 */
public class GroupsDbController {
    private static GroupsDbController dbController;

    private GroupsBeanDao getGroupsBeanDao() {
        BaseDbController dbController = BaseDbController.getInstance(MyUserInfo.getInstance().getDbName());
        DaoSession daoSession = dbController.getDaoSession();
        return daoSession.getGroupsBeanDao();
    }

    public static GroupsDbController getInstance() {
        if (dbController == null) {
            synchronized (GroupsDbController.class) {
                if (dbController == null) {
                    dbController = new GroupsDbController();
                }
            }
        }
        return dbController;
    }

    /**
     * 插入群信息
     *
     * @param groupsBean 群信息
     */
    public void insertOrReplace(GroupsBean groupsBean) {
        getGroupsBeanDao().insertOrReplace(groupsBean);
    }

    /**
     * 插入群信息列表
     *
     * @param groupsBeanList 群信息列表
     */
    public void insertOrReplaceInTx(List<GroupsBean> groupsBeanList) {
        // Writes the whole list in one transaction.
        getGroupsBeanDao().insertOrReplaceInTx(groupsBeanList);
    }

    /**
     * 从本地数据库中删除群
     *
     * @param groupId 群聊id
     */
    public void remove(String groupId) {
        // Deletes every row with this group id in one SQL statement without detaching cached
        // entities.
        getGroupsBeanDao().queryBuilder()
                .where(GroupsBeanDao.Properties.GroupId.eq(groupId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 查询所有群信息
     *
     * @return 群列表
     */
    public List<GroupsBean> searchAll() {
        // No ordering is set, so rows come back in the database's own order.
        Query<GroupsBean> groupsBeanQuery = getGroupsBeanDao().queryBuilder().build();
        return groupsBeanQuery.list();
    }

    /**
     * 查询指定groupId的群信息。
     *
     * @param groupId 群聊id
     * @return 群
     */
    public GroupsBean searchByGroupId(String groupId) {
        //查询 GroupsBeanDao 中是否有指定的groupId
        Query<GroupsBean> groupsBeanQuery = getGroupsBeanDao().queryBuilder().where(GroupsBeanDao.Properties.GroupId.eq(groupId)).build();
        // The query runs twice: list() to test for a match, then unique(), which throws if more
        // than one row has the group id.
        if (groupsBeanQuery.list().size() != 0) {
            return groupsBeanQuery.unique();
        } else {
            return null;
        }
    }

    /**
     * 查询指定userId的群信息。
     *
     * @param userId im userId
     * @return 群
     */
    public GroupsBean searchByUserId(String userId) {
        // GroupType 0 narrows the match to groups of that type for the user; with several matches,
        // unique() below throws.
        Query<GroupsBean> groupsBeanQuery = getGroupsBeanDao()
                .queryBuilder()
                .where(GroupsBeanDao.Properties.UserId.eq(userId), GroupsBeanDao.Properties.GroupType.eq(0))
                .build();
        if (groupsBeanQuery.list().size() != 0) {
            return groupsBeanQuery.unique();
        } else {
            return null;
        }
    }
}
