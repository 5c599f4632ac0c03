package app.dao

import app.util.SettingsStore
import com.android.twines.data.model.bean.message.SystemMessageBean
import com.android.twines.data.model.bean.message.SystemMessageBeanDao

class SystemMessageManager {

    companion object {
        // Created lazily on first access
        private var sharedInstance: SystemMessageManager? = null
            get() {
                if (field == null) {
                    field = SystemMessageManager()
                }
                return field
            }

        @Synchronized
        fun getInstance(): SystemMessageManager {
            return sharedInstance!!
        }
    }

    fun getAllMessages(): List<SystemMessageBean> {
        return getDao().queryBuilder().build().list()
    }

    /**
     * Pages are zero-based with a size of 100. Page 0 passes 0 to offset and page 2 passes 200, each
     * with 100 passed to limit. A page above Int.MAX_VALUE / 100 overflows the product.
     */
    fun getMessagePage(page: Int): List<SystemMessageBean> {
        return getDao().queryBuilder()
            .orderDesc(SystemMessageBeanDao.Properties.SystemMessageId)
            .offset(page * 100)
            .limit(100)
            .build()
            .list()
    }

    fun getDao(): SystemMessageBeanDao {
        val userInfo = SettingsStore.getUser()
        // Follows the current user; with no stored user the key becomes the string "null".
        val userDatabase = UserDatabase.getOrCreate(userInfo?.userId.toString())
        return userDatabase!!.session!!.systemMessageBeanDao
    }

    fun insertMessage(systemMessageBean: SystemMessageBean) {
        getDao().insertOrReplace(systemMessageBean)
    }

    fun deleteAllMessages() {
        getDao().queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities()
    }
}
