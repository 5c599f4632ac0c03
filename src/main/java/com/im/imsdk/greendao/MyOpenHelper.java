/*
 * Opens a greenDAO database by name and, when the schema version rises, migrates the existing
 * tables instead of the parent helper's drop-and-recreate.
 */
package com.im.imsdk.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.im.imsdk.conversation.ConversationDao;
import com.im.imsdk.conversation.DaoMaster;
import com.im.imsdk.entitys.ContactsBeanDao;
import com.im.imsdk.entitys.GroupsBeanDao;
import com.im.imsdk.entitys.RevokeMessageBeanDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 功能：数据库升级事件汇总
 */
public class MyOpenHelper extends DaoMaster.DevOpenHelper {

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper gets callbacks that drop and recreate all tables through DaoMaster, plus
        // the DAO classes whose tables it carries data across for: contacts, groups, conversations
        // and revoked messages.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, ContactsBeanDao.class, GroupsBeanDao.class, ConversationDao.class, RevokeMessageBeanDao.class);
    }
}
