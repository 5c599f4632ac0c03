/*
 * Maps DeleteMessageBean objects to and from the DELETE_MESSAGE_BEAN table for greenDAO. Writes go
 * through the bindValues overloads. Reads go through readKey and readEntity, by the same column
 * positions that createTable defines. Uniqueness is on the pair of group id and message id, not on
 * either id alone.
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

/**
 * greenDAO data access for DeleteMessageBean rows, keyed by the autoincrement _id column.
 */
public class DeleteMessageBeanDao extends AbstractDao<DeleteMessageBean, Long> {

    public static final String TABLENAME = "DELETE_MESSAGE_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key _id and is read at cursor offset + 0; GroupId and MessageId
         * follow at 1 and 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property MessageId = new Property(2, String.class, "messageId", false, "MESSAGE_ID");
    }

    public DeleteMessageBeanDao(DaoConfig config) {
        super(config);
    }

    public DeleteMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statement are skipped when they
        // already exist.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DELETE_MESSAGE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"GROUP_ID\" TEXT," +
                "\"MESSAGE_ID\" TEXT)");
        // The index is composite, so the same message id may repeat across groups: (g1, 5) and
        // (g2, 5) can both be stored, but a second (g1, 5) conflicts with the first.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DELETE_MESSAGE_BEAN_GROUP_ID_MESSAGE_ID ON \"DELETE_MESSAGE_BEAN\" (\"GROUP_ID\" ASC,\"MESSAGE_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DELETE_MESSAGE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeleteMessageBean entity) {
        // Clears the reused statement so that null fields skipped below bind NULL instead of the
        // last entity's values.
        stmt.clearBindings();
        // Parameter 1 is bound only when an id is set; for a new record it stays NULL and SQLite
        // picks the next autoincrement id.
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getGroupId() != null) stmt.bindString(2, entity.getGroupId());
        if (entity.getMessageId() != null) stmt.bindString(3, entity.getMessageId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeleteMessageBean entity) {
        // Must bind exactly as the DatabaseStatement overload does, parameter for parameter.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getGroupId() != null) stmt.bindString(2, entity.getGroupId());
        if (entity.getMessageId() != null) stmt.bindString(3, entity.getMessageId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column at the given offset.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DeleteMessageBean readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns starting at offset, each column NULL becoming a null
        // field.
        return new DeleteMessageBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, DeleteMessageBean entity, int offset) {
        // Overwrites every field of the given entity, including fields that are NULL in the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(DeleteMessageBean entity, long rowId) {
        // Copies the new SQLite row id into the entity after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeleteMessageBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DeleteMessageBean entity) {
        // False for a record whose id is still null, such as one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
