package com.im.imsdk.greendao;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.DaoSession;
import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.entitys.GroupsBeanDao;

import java.util.List;

import xw.j_2;

/**
 * 功能：用户群信息管理
 */
public class GroupsDbController {
    private static GroupsDbController dbController;

    /**
     * Looks up the current user's database on every call, so the group table follows a user
     * switch.
     */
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
        getGroupsBeanDao().insertOrReplaceInTx(groupsBeanList);
    }

    /**
     * 从本地数据库中删除群
     *
     * @param groupId 群聊id
     */
    public void remove(String groupId) {
        getGroupsBeanDao().queryBuilder()
                .M(GroupsBeanDao.Properties.GroupId.b(groupId)).h().g();
    }

    /**
     * 查询所有群信息
     *
     * @return 群列表
     */
    public List<GroupsBean> searchAll() {
        j_2<GroupsBean> groupsBeanQuery = getGroupsBeanDao().queryBuilder().e();
        return groupsBeanQuery.n();
    }

    /**
     * 查询指定groupId的群信息。
     *
     * @param groupId 群聊id
     * @return 群
     */
    public GroupsBean searchByGroupId(String groupId) {
        //查询 GroupsBeanDao 中是否有指定的groupId
        j_2<GroupsBean> groupsBeanQuery = getGroupsBeanDao().queryBuilder().M(GroupsBeanDao.Properties.GroupId.b(groupId)).e();
        // A query with no rows gives null instead of a bean; a null or empty id is passed to the
        // query as it is.
        if (groupsBeanQuery.n().size() != 0) {
            return groupsBeanQuery.u();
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
        j_2<GroupsBean> groupsBeanQuery = getGroupsBeanDao()
                .queryBuilder()
                .M(GroupsBeanDao.Properties.UserId.b(userId), GroupsBeanDao.Properties.GroupType.b(0))
                .e();
        // The match also requires GroupType 0, and no rows gives null.
        if (groupsBeanQuery.n().size() != 0) {
            return groupsBeanQuery.u();
        } else {
            return null;
        }
    }
}
