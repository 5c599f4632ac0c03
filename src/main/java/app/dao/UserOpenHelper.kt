/*
 * Opens the per-user greenDAO database and carries its six entity tables across schema version
 * changes. On upgrade, it passes the listed DAO classes to MigrationHelper. MigrationHelper
 * recreates the tables through UserOpenHelperCallback and moves the existing rows into the new
 * schema.
 */
package app.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.android.twines.data.model.bean.friend.BlacklistBeanDao
import com.android.twines.data.model.bean.friend.DaoMaster
import com.android.twines.data.model.bean.friend.FriendInfoBeanDao
import com.android.twines.data.model.bean.friend.FriendRequestBeanDao
import com.android.twines.data.model.bean.group.SGroupInfoBeanDao
import com.android.twines.data.model.bean.group.SGroupUserInfoBeanDao
import com.android.twines.data.model.bean.message.SystemMessageBeanDao
import com.github.yuweiguocn.library.greendao.MigrationHelper
import org.greenrobot.greendao.database.Database

class UserOpenHelper(
        context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?) :
        DaoMaster.OpenHelper(context, name, factory) {
    override fun onUpgrade(db: Database?, oldVersion: Int, newVersion: Int) {
        // Only the DAO classes passed here take part in the migration. A new entity table would
        // need to be added to this list as well.
        MigrationHelper.migrate(
            db, UserOpenHelperCallback(),
            FriendInfoBeanDao::class.java,
            BlacklistBeanDao::class.java,
            SystemMessageBeanDao::class.java,
            FriendRequestBeanDao::class.java,
            SGroupInfoBeanDao::class.java,
            SGroupUserInfoBeanDao::class.java
        )
    }

    /**
     * Lets MigrationHelper drop and create every table through DaoMaster's generated schema code.
     * The boolean flags select IF EXISTS or IF NOT EXISTS.
     */
    class UserOpenHelperCallback : MigrationHelper.ReCreateAllTableListener {
        override fun onCreateAllTables(db: Database, ifNotExists: Boolean) {
            DaoMaster.createAllTables(db, ifNotExists)
        }

        override fun onDropAllTables(db: Database, ifExists: Boolean) {
            DaoMaster.dropAllTables(db, ifExists)
        }
    }
}
