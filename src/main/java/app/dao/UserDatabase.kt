/*
 * Holds one process-wide greenDAO database, opened through UserOpenHelper, together with a
 * DaoMaster and the DaoSession that the manager classes read. getOrCreate builds it on the first
 * call under a class lock. Later calls return the same instance whatever dbName they pass, until
 * close drops it. close shuts the helper, clears the session cache and nulls the singleton, so the
 * next getOrCreate opens a fresh database.
 */
package app.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.android.twines.app.App
import com.android.twines.data.model.bean.friend.DaoMaster
import com.android.twines.data.model.bean.friend.DaoSession

class UserDatabase(var context: Context, dbName: String) {
    private var helper: UserOpenHelper? = null
    val daoMaster: DaoMaster

    /**
     * Nullable because clearSession sets it to null. The managers assert it is non-null when they
     * read it.
     */
    var session: DaoSession? = null
    fun clearSession() {
        if (session != null) {
            // clear() empties the session's identity cache of loaded entities.
            session?.clear()
            session = null
        }
    }

    fun close() {
        this.closeHelper()
        this.clearSession()
        // Nulling the singleton makes the next getOrCreate build a new database, which may use a
        // different dbName.
        instance = null
    }

    fun closeHelper() {
        if (helper != null) {
            helper?.close()
            helper = null
        }
    }

    /**
     * Recreates the helper with the given dbName if closeHelper removed it.
     */
    fun getReadableDb(dbName: String): SQLiteDatabase {
        if (this.helper == null) {
            this.helper = UserOpenHelper(this.context, dbName, null)
        }

        return this.helper!!.readableDatabase
    }

    fun getWritableDb(dbName: String): SQLiteDatabase {
        if (this.helper == null) {
            this.helper = UserOpenHelper(this.context, dbName, null)
        }

        return this.helper!!.writableDatabase
    }

    /**
     * The order matters: the helper exists before getReadableDb is called, and daoMaster is set
     * before newSession.
     */
    init {
        this.helper = UserOpenHelper(this.context, dbName, null)
        this.daoMaster = DaoMaster(this.getReadableDb(dbName))
        this.session = daoMaster.newSession()
    }

    companion object {
        private var instance: UserDatabase? = null

        fun getOrCreate(dbName: String): UserDatabase? {
            // The outer check skips locking once the instance exists. The inner check stops two
            // threads that both passed the outer check from creating two instances.
            if (instance == null) {
                synchronized(UserDatabase::class.java) {
                    if (instance == null) {
                        instance = UserDatabase(App.instance, dbName)
                    }
                }
            }
            return instance
        }
    }
}
