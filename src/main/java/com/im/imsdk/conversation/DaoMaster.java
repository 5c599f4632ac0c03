/*
 * Builds the greenDAO database for schema version 11 from five DAOs, the conversation DAO here and
 * four entity DAOs from another package. It creates and drops their tables as a group, registers
 * each DAO class so sessions can get its configuration, and opens sessions over one database.
 * OpenHelper creates all tables on a new database; DevOpenHelper upgrades by dropping every table
 * and recreating it, which deletes any stored rows.
 */
package com.im.imsdk.conversation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.im.imsdk.entitys.ContactsBeanDao;
import com.im.imsdk.entitys.DeleteMessageBeanDao;
import com.im.imsdk.entitys.GroupsBeanDao;
import com.im.imsdk.entitys.RevokeMessageBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 11): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers and the base master; a database stored with a lower version goes
     * through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 11;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table, with ifNotExists passed through unchanged.
        ConversationDao.createTable(db, ifNotExists);
        ContactsBeanDao.createTable(db, ifNotExists);
        DeleteMessageBeanDao.createTable(db, ifNotExists);
        GroupsBeanDao.createTable(db, ifNotExists);
        RevokeMessageBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops the same five tables that createAllTables creates.
        ConversationDao.dropTable(db, ifExists);
        ContactsBeanDao.dropTable(db, ifExists);
        DeleteMessageBeanDao.dropTable(db, ifExists);
        GroupsBeanDao.dropTable(db, ifExists);
        RevokeMessageBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens a writable database through DevOpenHelper, so a schema version change wipes the
        // stored data before this session sees it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)} 
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passes SCHEMA_VERSION so the helper can compare it with the stored version when the
            // database is opened.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false, so this call fails if any of the tables already exists.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true so a missing table does not stop the upgrade, then
            // recreates every table from the current schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering a DAO class builds the configuration that newSession passes on through
        // daoConfigMap, so a DAO left out here has no configuration in any session.
        registerDaoClass(ConversationDao.class);
        registerDaoClass(ContactsBeanDao.class);
        registerDaoClass(DeleteMessageBeanDao.class);
        registerDaoClass(GroupsBeanDao.class);
        registerDaoClass(RevokeMessageBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Uses the session identity scope by default.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope type; the database and DAO configurations are
        // the same as in the default session.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
