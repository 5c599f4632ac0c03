/*
 * Wraps the blacklist table of the current user's database with greenDAO inserts, deletes and
 * lookups. Every call reads blacklistDao, which finds the DAO through UserDatabase.getOrCreate
 * keyed by the logged-in user's id. The shared database therefore has to be openable whenever any
 * method runs.
 */
package app.dao

import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.BlacklistBeanDao
import app.util.SettingsStore

/**
 * 黑名单操作管理类
 */
class BlacklistManager {
    companion object {
        private var instance: BlacklistManager? = null

        @Synchronized
        fun getInstance(): BlacklistManager = getOrCreate()!!

        fun getOrCreate() : BlacklistManager? {
            if (instance == null) {
                instance = BlacklistManager()
            }

            return instance
        }
    }

    /**
     * Resolved again on each access instead of being cached, so it follows whatever session
     * UserDatabase holds at that moment. It throws if the database or its session is null.
     */
    val blacklistDao: BlacklistBeanDao
        get() {
            var db = UserDatabase.getOrCreate(SettingsStore.getUser()?.userId.toString())
            return db!!.session!!.blacklistBeanDao
        }

    fun insert(blacklistBean: BlacklistBean) {
        // insertOrReplace overwrites a row with the same primary key instead of failing on the
        // duplicate.
        blacklistDao.insertOrReplace(blacklistBean)
    }

    fun insertAll(list: List<BlacklistBean>) {
        blacklistDao.insertOrReplaceInTx(list)
    }

    fun deleteByUserId(userId: Long) {
        blacklistDao.queryBuilder().where(BlacklistBeanDao.Properties.UserId.eq(userId))
            .buildDelete().executeDeleteWithoutDetachingEntities()
    }

    fun deleteAll() {
        blacklistDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities()
    }

    /**
     * 获取黑名单列表
     */
    fun loadAll(): List<BlacklistBean> {
        return blacklistDao.queryBuilder().build().list()
    }

    /**
     * 通过用户Id获取黑名单信息
     */
    fun findByUserId(userId: Long): BlacklistBean? {
        // unique() gives null when no row matches and throws if several rows share the user id.
        return blacklistDao.queryBuilder().where(BlacklistBeanDao.Properties.UserId.eq(userId)).unique() as BlacklistBean?
    }
}
