/*
 * Maps SystemMessageBean to the SYSTEM_MESSAGE_BEAN table for greenDAO. Properties fixes each
 * column's ordinal, field name and column name. Every bind and read method relies on that order:
 * statements bind parameters 1 to 6, and cursor reads use offset + 0 to offset + 5. createTable
 * and dropTable manage the schema, while AbstractDao calls the bind, read and key methods during
 * inserts, updates and queries. systemMessageId maps to _id, an INTEGER PRIMARY KEY, so SQLite
 * assigns it when it is null, and updateKeyAfterInsert copies it back.
 */
package com.android.twines.data.model.bean.message;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.twines.data.model.bean.friend.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class SystemMessageBeanDao extends AbstractDao<SystemMessageBean, Long> {

    public static final String TABLENAME = "SYSTEM_MESSAGE_BEAN";

    /**
     * Ordinals here equal the cursor offsets used in readEntity. The true flag on SystemMessageId
     * marks it as the primary key.
     */
    public static class Properties {
        public final static Property SystemMessageId = new Property(0, Long.class, "systemMessageId", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Picture = new Property(2, String.class, "picture", false, "PICTURE");
        public final static Property Link = new Property(3, String.class, "link", false, "LINK");
        public final static Property CreationDate = new Property(4, String.class, "creationDate", false, "CREATION_DATE");
        /**
         * Uses int.class to match the primitive field and the NOT NULL column.
         */
        public final static Property JumpType = new Property(5, int.class, "jumpType", false, "JUMP_TYPE");
    }


    public SystemMessageBeanDao(DaoConfig config) {
        super(config);
    }

    public SystemMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL reads "CREATE TABLE IF NOT EXISTS ...", so a repeated
        // call does not fail. With false, an existing table raises an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_MESSAGE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: systemMessageId
                "\"CONTENT\" TEXT," + // 1: content
                "\"PICTURE\" TEXT," + // 2: picture
                "\"LINK\" TEXT," + // 3: link
                "\"CREATION_DATE\" TEXT," + // 4: creationDate
                "\"JUMP_TYPE\" INTEGER NOT NULL );"); // 5: jumpType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error. With false, it raises one.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SystemMessageBean entity) {
        // Clears earlier bindings first. A skipped null field then binds as SQL NULL instead of
        // keeping a value from a previously bound entity.
        stmt.clearBindings();

        Long systemMessageId = entity.getSystemMessageId();
        // A null id leaves parameter 1 unbound, which lets SQLite choose the row id on insert.
        if (systemMessageId != null) {
            stmt.bindLong(1, systemMessageId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }

        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(3, picture);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }

        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(5, creationDate);
        }
        // Always bound, because the primitive never is null and the column is NOT NULL.
        stmt.bindLong(6, entity.getJumpType());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. A SQL NULL gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SystemMessageBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset. For example, with offset 3 the id comes from column
        // 3 and jumpType from column 8.
        SystemMessageBean entity = new SystemMessageBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // systemMessageId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // picture
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // link
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // creationDate
                cursor.getInt(offset + 5) // jumpType
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SystemMessageBean entity, int offset) {
        // In-place variant that overwrites every field of an existing entity from the same column
        // positions.
        entity.setSystemMessageId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicture(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreationDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJumpType(cursor.getInt(offset + 5));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SystemMessageBean entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's row id is the key itself. It is stored
        // on the entity and also returned.
        entity.setSystemMessageId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SystemMessageBean entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getSystemMessageId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SystemMessageBean entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getSystemMessageId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows in place and refresh entities from the
        // database.
        return true;
    }

    /**
     * Binds the same parameter indexes as the DatabaseStatement overload above, so a column change
     * has to be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SystemMessageBean entity) {
        stmt.clearBindings();

        Long systemMessageId = entity.getSystemMessageId();
        if (systemMessageId != null) {
            stmt.bindLong(1, systemMessageId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }

        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(3, picture);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }

        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(5, creationDate);
        }
        stmt.bindLong(6, entity.getJumpType());
    }

}
