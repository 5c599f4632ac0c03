/*
 * Maps RevokeMessageBean entities to the REVOKE_MESSAGE_BEAN SQLite table through greenDAO's
 * AbstractDao. The Properties ordinals, the CREATE TABLE column order, the bind indexes and the
 * cursor offsets all follow the order id, groupId, messageId, so changing one means changing all.
 * After an insert, updateKeyAfterInsert writes the autoincrement row ID back into the entity, and
 * a unique index rejects a repeated pair of group and message ID.
 */
package com.im.imsdk.entitys;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.im.imsdk.conversation.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RevokeMessageBeanDao extends AbstractDao<RevokeMessageBean, Long> {

    public static final String TABLENAME = "REVOKE_MESSAGE_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        /**
         * Stored as TEXT and read as String, while MessageBean keeps its messageId as a Long.
         */
        public final static Property MessageId = new Property(2, String.class, "messageId", false, "MESSAGE_ID");
    }


    public RevokeMessageBeanDao(DaoConfig config) {
        super(config);
    }

    public RevokeMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index, so with ifNotExists true the whole method can
        // run again on an existing database without error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Runs two statements in order, the table and then a unique index on (GROUP_ID,
        // MESSAGE_ID), so inserting a duplicate pair fails with a constraint error. SQLite treats
        // NULLs as distinct in unique indexes, so rows with a null column are not blocked.
        db.execSQL("CREATE TABLE " + constraint + "\"REVOKE_MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_ID\" TEXT," + // 1: groupId
                "\"MESSAGE_ID\" TEXT);"); // 2: messageId
        // 创建唯一性索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_REVOKE_MESSAGE_BEAN_GROUP_ID_DESC_MESSAGE_ID_DESC " +
                "ON \"REVOKE_MESSAGE_BEAN\" " +
                "(\"GROUP_ID\" DESC,\"MESSAGE_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops only the table; SQLite removes its indexes with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REVOKE_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RevokeMessageBean entity) {
        // Clearing first means a null field leaves its parameter unbound, which SQLite stores as
        // NULL, instead of keeping the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(3, messageId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android statement type; the two must
     * stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RevokeMessageBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(3, messageId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the cursor, so a query that selects
        // other columns first can still read it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RevokeMessageBean readEntity(Cursor cursor, int offset) {
        // Argument order must match the three-argument RevokeMessageBean constructor.
        RevokeMessageBean entity = new RevokeMessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // messageId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RevokeMessageBean entity, int offset) {
        // Fills an existing entity in place with the same column order as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RevokeMessageBean entity, long rowId) {
        // Copies the row ID SQLite assigned on insert into the entity, so later updates and
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RevokeMessageBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RevokeMessageBean entity) {
        // Needs a non-null entity, unlike getKey; an entity not yet inserted has a null id.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
