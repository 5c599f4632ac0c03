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
            // The getter always assigns a value before returning, so this never throws.
            return sharedInstance!!
        }
    }

    /**
     * Resolved on every call, so data follows whichever user SettingsStore holds now. With no
     * stored user the key becomes the string "null"; a null database throws here.
     */
    fun getDao(): SGroupInfoBeanDao {
        val userInfo = SettingsStore.user
        val userDatabase = UserDatabase.getOrCreate(userInfo?.userId.toString())
        return userDatabase!!.session.sGroupInfoBeanDao
    }

    fun insertGroup(sGroupInfoBean: SGroupInfoBean) {
        // An existing creationTime is kept. Otherwise it is parsed from creationDate, and a null
        // or empty creationDate leaves it null.
        if (sGroupInfoBean.creationTime == null) {
            val dateString = sGroupInfoBean.creationDate
            if (!dateString.isNullOrEmpty()) {
                sGroupInfoBean.creationTime = parseTimestamp(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ")
            }
        }
        getDao().insertOrReplace(sGroupInfoBean)
    }

    fun insertGroups(list: List<SGroupInfoBean>) {
        // Unlike insertGroup, beans are stored as given, without deriving creationTime.
        getDao().insertOrReplaceInTx(list)
    }

    fun deleteGroup(groupId: String) {
        getDao().queryBuilder()
            .M(SGroupInfoBeanDao.Properties.GroupId.b(groupId))
            .h()
            .g()
    }

    fun getAvailableGroups(): List<SGroupInfoBean> {
        val queryBuilder = getDao().queryBuilder()
        val sGroupInfoBeanDao = SGroupInfoBeanDao.Properties.GroupStatus
        val sGroupInfoBeanDao2 = SGroupInfoBeanDao.Properties.GroupType
        // Same conditions as getJoinedGroups, except GroupType goes through f with 1 and 7 instead
        // of b with 1.
        var queryBuilder2 = queryBuilder.M(
            sGroupInfoBeanDao.b(1),
            SGroupInfoBeanDao.Properties.MemberStatus.b(0),
            sGroupInfoBeanDao2.f(1, 7)
        )
        val sGroupInfoBeanDao4 = SGroupInfoBeanDao.Properties.CreationTime
        return queryBuilder2.E(sGroupInfoBeanDao4).v()
    }

    fun findGroup(groupId: String): SGroupInfoBean? {
        return getDao().queryBuilder()
            .M(SGroupInfoBeanDao.Properties.GroupId.b(groupId))
            .K()
    }

    /**
     * Same conditions as getJoinedGroups plus the id, returning one result through K.
     */
    fun findValidGroup(groupId: String): SGroupInfoBean? {
        return getDao().queryBuilder()
            .M(
                SGroupInfoBeanDao.Properties.GroupId.b(groupId),
                SGroupInfoBeanDao.Properties.GroupStatus.b(1),
                SGroupInfoBeanDao.Properties.MemberStatus.b(0),
                SGroupInfoBeanDao.Properties.GroupType.b(1)
            )
            .E(SGroupInfoBeanDao.Properties.CreationTime)
            .K()
    }

    fun getJoinedGroups(): List<SGroupInfoBean> {
        val queryBuilder = getDao().queryBuilder()
        val sGroupInfoBeanDao = SGroupInfoBeanDao.Properties.GroupStatus
        val where3 = sGroupInfoBeanDao.b(1)
        val sGroupInfoBeanDao2 = SGroupInfoBeanDao.Properties.MemberStatus
        val where4 = sGroupInfoBeanDao2.b(0)
        val sGroupInfoBeanDao3 = SGroupInfoBeanDao.Properties.GroupType
        val queryBuilder2 = queryBuilder.M(
            where3, where4, sGroupInfoBeanDao3.b(1)
        )
        val sGroupInfoBeanDao4 = SGroupInfoBeanDao.Properties.CreationTime
        return queryBuilder2.E(sGroupInfoBeanDao4).v()
    }

    fun searchGroups(keyword: String, groupType: Int): List<SGroupInfoBean> {
        return getDao().queryBuilder()
            .M(
                SGroupInfoBeanDao.Properties.GroupName.j("%$keyword%"),
                SGroupInfoBeanDao.Properties.GroupType.b(groupType),
                SGroupInfoBeanDao.Properties.GroupStatus.b(1),
                SGroupInfoBeanDao.Properties.MemberStatus.b(0)
            )
            .E(SGroupInfoBeanDao.Properties.CreationTime)
            .e()
            .n()
    }

    fun searchGroupsByUser(keyword: String): List<SGroupInfoBean> {
        val queryBuilder = getDao().queryBuilder()
        val sGroupInfoBeanDao = SGroupInfoBeanDao.Properties.GroupName
        val where2 = sGroupInfoBeanDao.j("%$keyword%")
        val sGroupInfoBeanDao2 = SGroupInfoBeanDao.Properties.GroupType
        val where3 = sGroupInfoBeanDao2.b(7)
        val sGroupInfoBeanDao3 = SGroupInfoBeanDao.Properties.GroupStatus
        val where4 = sGroupInfoBeanDao3.b(1)
        val sGroupInfoBeanDao4 = SGroupInfoBeanDao.Properties.MemberStatus
        val where5 = sGroupInfoBeanDao4.b(0)
        val sGroupInfoBeanDao5 = SGroupInfoBeanDao.Properties.ImUserId
        val userInfo = SettingsStore.user
        // The current user's imUserId is an extra condition; with no stored user it becomes the
        // string "null".
        val where6 = sGroupInfoBeanDao5.b(userInfo?.imUserId.toString())
        val queryBuilder2 = queryBuilder.M(
            where2, where3, where4, where5, where6
        )
        val sGroupInfoBeanDao6 = SGroupInfoBeanDao.Properties.CreationTime
        return queryBuilder2.E(sGroupInfoBeanDao6).e().n()
    }

    fun getServiceGroups(): List<SGroupInfoBean> {
        return getDao().queryBuilder()
            .M(
                SGroupInfoBeanDao.Properties.GroupType.b(7),
                SGroupInfoBeanDao.Properties.GroupStatus.b(1),
                SGroupInfoBeanDao.Properties.MemberStatus.b(0)
            )
            .E(SGroupInfoBeanDao.Properties.CreationTime)
            .e()
            .n()
    }
}
