/*
 * Persists group membership rows in the current user's database and tags each row with its group
 * id before writing. insert and insertAll stamp groupId and, for an owner, set memberStatus to 3.
 * insertAll first turns each textual creationDate into creationTimestamp through parseTimestamp.
 * findByGroupId and findLeaders then order by that timestamp with the row id as a tie-breaker and
 * skip rows whose status is 3 or more. The DAO is looked up on each call through UserDatabase,
 * keyed by the logged-in user's id.
 */
package app.dao

import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBeanDao
import app.util.SettingsStore
import app.dialog2.parseTimestamp

class GroupUserManager {
    companion object {
        private var instance: GroupUserManager? = null

        @Synchronized
        fun getInstance(): GroupUserManager = getOrCreate()!!

        fun getOrCreate() : GroupUserManager? {
            if (instance == null) {
                instance = GroupUserManager()
            }

            return instance
        }
    }

    fun getGroupUserInfoDao(): SGroupUserInfoBeanDao {
        var db = UserDatabase.getOrCreate(SettingsStore.getUser()?.userId.toString())
        // Throws when the database or its session is null.
        return db!!.session!!.sGroupUserInfoBeanDao
    }

    /**
     * 插入群组用户信息
     */
    fun insert(groupId: String, isOwner: Boolean, sGroupUserInfoBean: SGroupUserInfoBean) {
        // The groupId argument overrides whatever value the bean carried.
        sGroupUserInfoBean.groupId = groupId
        if (isOwner) {
            // Status 3 is the value that findByGroupId and findLeaders exclude with lt(3).
            sGroupUserInfoBean.memberStatus = 3
        }
        getGroupUserInfoDao().insertOrReplace(sGroupUserInfoBean)
    }

    fun insertAll(groupId: String, isOwner: Boolean, list: List<SGroupUserInfoBean>) {
        for (bean in list) {
            // Beans with a null or empty creationDate are skipped and keep their current
            // creationTimestamp.
            val creationDate = bean.creationDate
            if (creationDate.isNullOrEmpty()) {
                continue
            }

            val timeOfCreation = creationDate.parseTimestamp()
            // If parsing yields null, the timestamp stays unchanged and the row sorts by its
            // earlier value.
            if (timeOfCreation != null)
                bean.creationTimestamp = timeOfCreation.toLong()
        }
        // This second pass mutates the beans in place, so the caller's objects carry the new
        // groupId and status afterwards.
        for (info in list) {
            info.groupId = groupId
            if (isOwner) {
                info.memberStatus = 3
            }
        }
        // All rows are written in one transaction, and rows with the same primary key are
        // replaced.
        getGroupUserInfoDao().insertOrReplaceInTx(list)
    }

    /**
     * 通过群Id删除群成员
     */
    fun deleteByGroupId(groupId: String) {
        // A bulk SQL delete of every member row in the group. Entities cached in the session are
        // not detached.
        getGroupUserInfoDao().queryBuilder()
            .where(SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId)).buildDelete().executeDeleteWithoutDetachingEntities()
    }

    /**
     * 通过群组id查询群成员，按照进群时间排序
     */
    fun findByGroupId(groupId: String): List<SGroupUserInfoBean> {
        // Both conditions are ANDed: the group must match and MemberStatus must be below 3. Id
        // breaks ties, so two members with timestamp 100 come out in id order.
        return getGroupUserInfoDao().queryBuilder()
            .where(SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId), SGroupUserInfoBeanDao.Properties.MemberStatus.lt(3))
            .orderAsc(SGroupUserInfoBeanDao.Properties.CreationTimestamp, SGroupUserInfoBeanDao.Properties.Id).build().list()
    }

    fun findByGroupAndImUserId(groupId: String, imUserId: String): SGroupUserInfoBean? {
        // Returns null if no member matches and throws if the group and IM id pair is not unique.
        return getGroupUserInfoDao().queryBuilder()
            .where(SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId), SGroupUserInfoBeanDao.Properties.ImUserId.eq(imUserId)).unique() as SGroupUserInfoBean?
    }

    /**
     * Works like findByGroupId but leaves out the member whose ImUserId equals leaderImUserId.
     */
    fun findLeaders(groupId: String, leaderImUserId: String): List<SGroupUserInfoBean> {
        return getGroupUserInfoDao().queryBuilder()
            .where(SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId), SGroupUserInfoBeanDao.Properties.ImUserId.notEq(leaderImUserId), SGroupUserInfoBeanDao.Properties.MemberStatus.lt(3))
            .orderAsc(SGroupUserInfoBeanDao.Properties.CreationTimestamp, SGroupUserInfoBeanDao.Properties.Id).build().list()
    }

    fun searchMembers(keyword: String, groupId: String, imUserId: String): List<SGroupUserInfoBean>? {
        // Matches a NickName substring within the group and excludes imUserId. Unlike
        // findByGroupId and findLeaders, it does not filter on MemberStatus.
        return getGroupUserInfoDao().queryBuilder().where(SGroupUserInfoBeanDao.Properties.NickName.like("%$keyword%"), SGroupUserInfoBeanDao.Properties.ImUserId.notEq(imUserId), SGroupUserInfoBeanDao.Properties.GroupId.eq(groupId))
            .orderAsc(SGroupUserInfoBeanDao.Properties.CreationTimestamp, SGroupUserInfoBeanDao.Properties.Id).build().list()
    }
}
