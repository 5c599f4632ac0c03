/*
 * Stores and queries friend records in the current user's database through greenDAO. Each method
 * calls getFriendInfoDao, which looks up the shared UserDatabase by the logged-in user's id and
 * takes the DAO from its session. Nothing is cached here, so a reopened database is picked up on
 * the next call. Writes are insert-or-replace keyed by the entity's primary key, deletes run as
 * bulk SQL, and the searches build substring LIKE filters on nickname and alias.
 */
package app.dao

import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendInfoBeanDao
import app.util.SettingsStore

class FriendInfoManager {
    fun getFriendInfoDao(): FriendInfoBeanDao {
        var db = UserDatabase.getOrCreate(SettingsStore.getUser()?.userId.toString())
        // The safe call on db is followed by !!, so a null database or session throws
        // NullPointerException here.
        return db?.session!!.friendInfoBeanDao
    }

    fun insert(friendInfoBean: FriendInfoBean) {
        // A row with the same primary key is replaced rather than rejected.
        getFriendInfoDao().insertOrReplace(friendInfoBean)
    }

    fun insertAll(list: List<FriendInfoBean>) {
        // The InTx variant writes the whole list in one transaction.
        getFriendInfoDao().insertOrReplaceInTx(list)
    }

    /**
     * 根据好友userId，删除好友
     */
    fun deleteByUserId(userId: Long) {
        // executeDeleteWithoutDetachingEntities removes the rows in SQL but leaves beans that were
        // already loaded in the session's identity cache.
        getFriendInfoDao().queryBuilder().where(FriendInfoBeanDao.Properties.UserId.eq(userId))
            .buildDelete().executeDeleteWithoutDetachingEntities()
    }

    /**
     * 删除所有好友
     */
    fun deleteAll() {
        getFriendInfoDao().queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities()
    }

    /**
     * 获取所有好友
     */
    fun loadAll(): List<FriendInfoBean> {
        return getFriendInfoDao().queryBuilder().build().list()
    }

    /**
     * 根据IMuserId获取好友信息
     */
    fun findByImUserId(imUserId: String): FriendInfoBean? {
        // Returns null when no friend has that IM id. More than one match makes unique() throw.
        return getFriendInfoDao().queryBuilder()
            .where(FriendInfoBeanDao.Properties.ImUserId.eq(imUserId)).unique()
    }

    /**
     * The keyword is wrapped in % on both sides, so it matches anywhere in NickName or UserAlias,
     * and any % or _ inside it acts as a wildcard. The OR group is ANDed with the where
     * conditions. With judge true, a row must also be a friend with both IsDeleteByFriend and
     * IsBlackListByFriend false, so "an" matches alias "Dan" only if all three flags pass. With
     * judge false, only IsFriend is required.
     */
    fun searchFriends(keyword: String, judge: Boolean): List<FriendInfoBean> {
        return if (judge) {
            getFriendInfoDao().queryBuilder()
                .whereOr(
                    FriendInfoBeanDao.Properties.NickName.like("%$keyword%"),
                    FriendInfoBeanDao.Properties.UserAlias.like("%$keyword%")
                )
                .where(
                    FriendInfoBeanDao.Properties.IsFriend.eq(true),
                    FriendInfoBeanDao.Properties.IsDeleteByFriend.eq(
                        false
                    ), FriendInfoBeanDao.Properties.IsBlackListByFriend.eq(
                        false
                    )
                ).build().list()
        } else {
            getFriendInfoDao().queryBuilder()
                .whereOr(
                    FriendInfoBeanDao.Properties.NickName.like("%$keyword%"),
                    FriendInfoBeanDao.Properties.UserAlias.like("%$keyword%")
                )
                .where(FriendInfoBeanDao.Properties.IsFriend.eq(true)).build()
                .list()
        }
    }

    /**
     * 根据UId获取信息
     */
    fun findByUid(uid: String): List<FriendInfoBean> {
        // Returns a list because several rows may share a Uid. The list is empty when none match.
        return getFriendInfoDao().queryBuilder()
            .where(FriendInfoBeanDao.Properties.Uid.eq(uid)).build().list()
    }

    fun findByUserId(userId: Long): FriendInfoBean? {
        // Returns null when nothing matches and throws when the user id is not unique.
        return getFriendInfoDao().queryBuilder()
            .where(FriendInfoBeanDao.Properties.UserId.eq(userId)).unique()
    }

    fun searchAll(keyword: String): List<FriendInfoBean> {
        return getFriendInfoDao().queryBuilder()
            .whereOr(
                FriendInfoBeanDao.Properties.NickName.like("%$keyword%"),
                FriendInfoBeanDao.Properties.UserAlias.like("%$keyword%"),
                FriendInfoBeanDao.Properties.IsFriend.eq(true)
            ).build().list()
    }

    companion object {

        private var instance: FriendInfoManager? = null

        @Synchronized
        fun getInstance(): FriendInfoManager = getOrCreate()!!

        fun getOrCreate() : FriendInfoManager? {
            if (instance == null) {
                instance = FriendInfoManager()
            }
            return instance
        }
    }

}
