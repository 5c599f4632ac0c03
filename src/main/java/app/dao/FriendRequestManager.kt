/*
 * Keeps the friend-request records of the current user's database and serves them filtered by
 * agreement state. friendRequestDao is looked up through UserDatabase on every access, keyed by
 * the logged-in user's id. Each method therefore works against whichever session is open at call
 * time. Agreed and pending lists are split on the IsAgreed flag, and the request-time variants are
 * sorted newest first.
 */
package app.dao

import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.bean.friend.FriendRequestBeanDao
import app.util.SettingsStore

class FriendRequestManager {
    companion object {
        private var instance: FriendRequestManager? = null

        @Synchronized
        fun getInstance(): FriendRequestManager = getOrCreate()!!

        fun getOrCreate() : FriendRequestManager? {
            if (instance == null) {
                instance = FriendRequestManager()
            }

            return instance
        }
    }

    val friendRequestDao: FriendRequestBeanDao
        get() {
            var db = UserDatabase.getOrCreate(SettingsStore.getUser()?.userId.toString())
            // Throws when the database or its session is null.
            return db!!.session!!.friendRequestBeanDao
        }

    /**
     * 新增一条好友申请
     */
    fun insert(friendRequestBean: FriendRequestBean) {
        // An existing row with the same primary key is replaced.
        friendRequestDao.insertOrReplace(friendRequestBean)
    }

    /**
     * 新增多个好友申请
     */
    fun insertAll(list: List<FriendRequestBean>) {
        // The whole list is written in one transaction.
        friendRequestDao.insertOrReplaceInTx(list)
    }

    /**
     * 通过用户Id删除好友申请
     */
    fun deleteByUserId(userId: String) {
        // The rows are deleted in SQL without detaching cached entities, so beans loaded earlier
        // stay in the session's identity cache.
        friendRequestDao.queryBuilder().where(FriendRequestBeanDao.Properties.UserId.eq(userId)).buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }

    fun deleteAll() {
        friendRequestDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities()
    }

    /**
     * 获取已同意的好友申请列表(通过请求时间排序)
     */
    fun loadAgreedByRequestTime(): List<FriendRequestBean> {
        // orderDesc on RequestTime puts the newest agreed request first.
        return friendRequestDao.queryBuilder().where(FriendRequestBeanDao.Properties.IsAgreed.eq(true))
            .orderDesc(FriendRequestBeanDao.Properties.RequestTime).build().list()
    }

    fun loadAgreed(): List<FriendRequestBean> {
        // Uses the same filter as loadAgreedByRequestTime but has no ORDER BY, so the row order is
        // whatever SQLite returns.
        return friendRequestDao.queryBuilder().where(FriendRequestBeanDao.Properties.IsAgreed.eq(true))
            .build().list()
    }

    /**
     * 获取所有的好友申请（按Id排序）
     */
    fun loadAllIds(): List<FriendRequestBean?> {
        // Sorted by ascending primary key. The result is the full entities, not only their ids.
        return friendRequestDao.queryBuilder().orderAsc(FriendRequestBeanDao.Properties.Id).build()
            .list() as List<FriendRequestBean>
    }

    /**
     * 通过请求用户Id获取好友请求
     */
    fun findByUserId(userId: Long): FriendRequestBean {
        // unique() throws if several rows share the user id.
        return friendRequestDao.queryBuilder()
            .where(FriendRequestBeanDao.Properties.UserId.eq(userId)).unique() as FriendRequestBean
    }

    /**
     * 获取好友申请列表（通过请求时间排序）
     */
    fun loadUnagreed(): List<FriendRequestBean> {
        // Returns pending requests only (IsAgreed false), newest first.
        return friendRequestDao.queryBuilder()
            .where(FriendRequestBeanDao.Properties.IsAgreed.eq(false))
            .orderDesc(FriendRequestBeanDao.Properties.RequestTime).build().list()
    }

}
