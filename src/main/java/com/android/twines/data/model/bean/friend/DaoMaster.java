/*
 * Sets up the per-user greenDAO schema. The static helpers create or drop the six entity tables,
 * and OpenHelper builds them on a new file. A DaoMaster instance registers one DaoConfig per DAO
 * class. Each newSession call hands that config map to a DaoSession, which clones the configs and
 * builds the DAOs, so one master serves one open database and sessions are taken from it as
 * needed.
 */
package com.android.twines.data.model.bean.friend;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.twines.data.model.bean.group.SGroupInfoBeanDao;
import com.android.twines.data.model.bean.group.SGroupUserInfoBeanDao;
import com.android.twines.data.model.bean.message.SystemMessageBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the per-user DAOs (this class was missing; it knows the six DAOs that UserOpenHelper
 * migrates). Upgrades are left to UserOpenHelper.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to AbstractDaoMaster. When an existing file is stored at
     * a lower version, Android's open helper runs its upgrade path.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists false, each CREATE TABLE fails if its table is already there; with true,
     * existing tables and their rows are kept.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        FriendInfoBeanDao.createTable(db, ifNotExists);
        BlacklistBeanDao.createTable(db, ifNotExists);
        SystemMessageBeanDao.createTable(db, ifNotExists);
        FriendRequestBeanDao.createTable(db, ifNotExists);
        SGroupInfoBeanDao.createTable(db, ifNotExists);
        SGroupUserInfoBeanDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists false, a table that is absent makes its DROP fail. Any table that is present
     * loses all its rows.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        FriendInfoBeanDao.dropTable(db, ifExists);
        BlacklistBeanDao.dropTable(db, ifExists);
        SystemMessageBeanDao.dropTable(db, ifExists);
        FriendRequestBeanDao.dropTable(db, ifExists);
        SGroupInfoBeanDao.dropTable(db, ifExists);
        SGroupUserInfoBeanDao.dropTable(db, ifExists);
    }

    /** Creates all tables on a new database file. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registered class gets a DaoConfig in daoConfigMap. DaoSession looks up exactly these
     * six, so a DAO added to the session must also be registered here.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(FriendInfoBeanDao.class);
        registerDaoClass(BlacklistBeanDao.class);
        registerDaoClass(SystemMessageBeanDao.class);
        registerDaoClass(FriendRequestBeanDao.class);
        registerDaoClass(SGroupInfoBeanDao.class);
        registerDaoClass(SGroupUserInfoBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
