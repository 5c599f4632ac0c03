/*
 * Reads and writes group records in the current user's greenDAO database through a lazily created
 * shared instance. Every method fetches a fresh DAO through getDao, which resolves the user from
 * SettingsStore on each call, so each call works on whichever user is stored at that moment.
 * Inserts replace rows that have the same key. The list queries mostly share the filters
 * GroupStatus 1 and MemberStatus 0, differ in GroupType, name keyword or owner id, and order
 * results newest CreationTime first.
 */
package app.dao

import app.dialog2.parseTimestamp
import app.util.SettingsStore
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBeanDao

class GroupInfoManager {

    companion object {
        // Created lazily on first access
        private var sharedInstance: GroupInfoManager? = null
            get() {
                if (field == null) {
                    field = GroupInfoManager()
                }
                return field
            }

        @Synchronized
        fun getInstance(): GroupInfoManager {
            return sharedInstance!!
        }
    }

    fun getDao(): SGroupInfoBeanDao {
        val userInfo = SettingsStore.getUser()
        // With no stored user, userInfo?.userId is null and toString() yields the text "null",
        // which becomes the database key. The !! below throw if no database or session comes back.
        val userDatabase = UserDatabase.getOrCreate(userInfo?.userId.toString())
        return userDatabase!!.session!!.sGroupInfoBeanDao
    }

    fun insertGroup(sGroupInfoBean: SGroupInfoBean) {
        // Fills in creationTime from creationDate only when creationTime is absent and the date
        // text is non-empty, using a pattern with milliseconds and a zone offset.
        if (sGroupInfoBean.creationTime == null) {
            val dateString = sGroupInfoBean.creationDate
            if (!dateString.isNullOrEmpty()) {
                sGroupInfoBean.creationTime = dateString.parseTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ")
            }
        }
        getDao().insertOrReplace(sGroupInfoBean)
    }

    fun insertGroups(list: List<SGroupInfoBean>) {
        // Unlike insertGroup, this does not fill in creationTime, and it writes the whole list in
        // one transaction.
        getDao().insertOrReplaceInTx(list)
    }

    fun deleteGroup(groupId: String) {
        // Removes every row with this groupId; entities already loaded stay attached to the
        // session's identity scope instead of being detached.
        getDao().queryBuilder()
            .where(SGroupInfoBeanDao.Properties.GroupId.eq(groupId))
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }

    fun getAvailableGroups(): List<SGroupInfoBean> {
        val queryBuilder = getDao().queryBuilder()
        val sGroupInfoBeanDao = SGroupInfoBeanDao.Properties.GroupStatus
        val sGroupInfoBeanDao2 = SGroupInfoBeanDao.Properties.GroupType
        // Same conditions as getJoinedGroups, except GroupType goes through `in` with 1 and 7 instead
        // of eq with 1.
        var queryBuilder2 = queryBuilder.where(
            sGroupInfoBeanDao.eq(1),
            SGroupInfoBeanDao.Properties.MemberStatus.eq(0),
            sGroupInfoBeanDao2.`in`(1, 7)
        )
        val sGroupInfoBeanDao4 = SGroupInfoBeanDao.Properties.CreationTime
        return queryBuilder2.orderDesc(sGroupInfoBeanDao4).list()
    }

    fun findGroup(groupId: String): SGroupInfoBean? {
        // unique() returns null when nothing matches and throws when more than one row has the id.
        return getDao().queryBuilder()
            .where(SGroupInfoBeanDao.Properties.GroupId.eq(groupId))
            .unique()
    }

    /**
     * Same conditions as getJoinedGroups plus the id, returning one result through unique().
     */
    fun findValidGroup(groupId: String): SGroupInfoBean? {
        return getDao().queryBuilder()
            .where(
                SGroupInfoBeanDao.Properties.GroupId.eq(groupId),
                SGroupInfoBeanDao.Properties.GroupStatus.eq(1),
                SGroupInfoBeanDao.Properties.MemberStatus.eq(0),
                SGroupInfoBeanDao.Properties.GroupType.eq(1)
            )
            .orderDesc(SGroupInfoBeanDao.Properties.CreationTime)
            .unique()
    }

    fun getJoinedGroups(): List<SGroupInfoBean> {
        val queryBuilder = getDao().queryBuilder()
        val sGroupInfoBeanDao = SGroupInfoBeanDao.Properties.GroupStatus
        val where3 = sGroupInfoBeanDao.eq(1)
        val sGroupInfoBeanDao2 = SGroupInfoBeanDao.Properties.MemberStatus
        val where4 = sGroupInfoBeanDao2.eq(0)
        val sGroupInfoBeanDao3 = SGroupInfoBeanDao.Properties.GroupType
        // where joins its conditions with AND, so a row needs GroupStatus 1, MemberStatus 0 and
        // GroupType 1 all at once.
        val queryBuilder2 = queryBuilder.where(
            where3, where4, sGroupInfoBeanDao3.eq(1)
        )
        val sGroupInfoBeanDao4 = SGroupInfoBeanDao.Properties.CreationTime
        return queryBuilder2.orderDesc(sGroupInfoBeanDao4).list()
    }

    fun searchGroups(keyword: String, groupType: Int): List<SGroupInfoBean> {
        // The keyword is wrapped in %, so "ab" matches "xaby". An empty keyword matches every
        // non-null name, and % or _ inside the keyword act as wildcards.
        return getDao().queryBuilder()
            .where(
                SGroupInfoBeanDao.Properties.GroupName.like("%$keyword%"),
                SGroupInfoBeanDao.Properties.GroupType.eq(groupType),
                SGroupInfoBeanDao.Properties.GroupStatus.eq(1),
                SGroupInfoBeanDao.Properties.MemberStatus.eq(0)
            )
            .orderDesc(SGroupInfoBeanDao.Properties.CreationTime)
            .build()
            .list()
    }

    fun searchGroupsByUser(keyword: String): List<SGroupInfoBean> {
        val queryBuilder = getDao().queryBuilder()
        val sGroupInfoBeanDao = SGroupInfoBeanDao.Properties.GroupName
        val where2 = sGroupInfoBeanDao.like("%$keyword%")
        val sGroupInfoBeanDao2 = SGroupInfoBeanDao.Properties.GroupType
        val where3 = sGroupInfoBeanDao2.eq(7)
        val sGroupInfoBeanDao3 = SGroupInfoBeanDao.Properties.GroupStatus
        val where4 = sGroupInfoBeanDao3.eq(1)
        val sGroupInfoBeanDao4 = SGroupInfoBeanDao.Properties.MemberStatus
        val where5 = sGroupInfoBeanDao4.eq(0)
        val sGroupInfoBeanDao5 = SGroupInfoBeanDao.Properties.ImUserId
        val userInfo = SettingsStore.getUser()
        // Limits type 7 results to the current user's imUserId; with no stored user, the
        // comparison is against the text "null".
        val where6 = sGroupInfoBeanDao5.eq(userInfo?.imUserId.toString())
        val queryBuilder2 = queryBuilder.where(
            where2, where3, where4, where5, where6
        )
        val sGroupInfoBeanDao6 = SGroupInfoBeanDao.Properties.CreationTime
        return queryBuilder2.orderDesc(sGroupInfoBeanDao6).build().list()
    }

    fun getServiceGroups(): List<SGroupInfoBean> {
        // Uses the same filters as searchGroupsByUser without the name and owner conditions, so
        // every type 7 row with GroupStatus 1 and MemberStatus 0 is returned.
        return getDao().queryBuilder()
            .where(
                SGroupInfoBeanDao.Properties.GroupType.eq(7),
                SGroupInfoBeanDao.Properties.GroupStatus.eq(1),
                SGroupInfoBeanDao.Properties.MemberStatus.eq(0)
            )
            .orderDesc(SGroupInfoBeanDao.Properties.CreationTime)
            .build()
            .list()
    }
}
