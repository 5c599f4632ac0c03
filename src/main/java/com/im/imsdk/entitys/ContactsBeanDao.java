/*
 * Maps ContactsBean objects to and from the CONTACTS_BEAN table for greenDAO. createTable and
 * dropTable manage the schema. The two bindValues overloads write an entity into an insert or
 * update statement by parameter position. readKey and the readEntity methods read a cursor row
 * back by column position, starting at a given offset. The Properties ordinals, the column order
 * in createTable, and the bind and cursor indexes must all agree, so a change to one needs the
 * same change in all.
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
 * greenDAO data access for ContactsBean rows, keyed by the autoincrement _id column.
 */
public class ContactsBeanDao extends AbstractDao<ContactsBean, Long> {

    public static final String TABLENAME = "CONTACTS_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make _id the entity key; each ordinal is also the
         * cursor offset, so Id is read at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
    }

    public ContactsBeanDao(DaoConfig config) {
        super(config);
    }

    public ContactsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statement skip objects that already
        // exist, so createTable can be called again without error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACTS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"USER_ID\" TEXT," +
                "\"NICK_NAME\" TEXT," +
                "\"AVATAR\" TEXT)");
        // The unique index makes a plain insert of a second row with the same USER_ID fail, while
        // INSERT OR REPLACE removes the older row instead; rows whose USER_ID is NULL never
        // conflict with each other.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CONTACTS_BEAN_USER_ID ON \"CONTACTS_BEAN\" (\"USER_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACTS_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactsBean entity) {
        // The statement is reused, and null fields are skipped below; clearing first makes a
        // skipped field bind NULL instead of the previous entity's value.
        stmt.clearBindings();
        // Statement parameters count from 1 and cursor columns from 0, so _id is parameter 1 here
        // but offset + 0 when read; with id null, SQLite assigns the next autoincrement value.
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getUserId() != null) stmt.bindString(2, entity.getUserId());
        if (entity.getNickName() != null) stmt.bindString(3, entity.getNickName());
        if (entity.getAvatar() != null) stmt.bindString(4, entity.getAvatar());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactsBean entity) {
        // Same binding for Android's own statement type; keep it identical to the
        // DatabaseStatement overload.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getUserId() != null) stmt.bindString(2, entity.getUserId());
        if (entity.getNickName() != null) stmt.bindString(3, entity.getNickName());
        if (entity.getAvatar() != null) stmt.bindString(4, entity.getAvatar());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity, so a row read at offset 3 takes its key from
        // column 3.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ContactsBean readEntity(Cursor cursor, int offset) {
        return new ContactsBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Refills an existing entity in place instead of building a new one.
     */
    @Override
    public void readEntity(Cursor cursor, ContactsBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ContactsBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContactsBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ContactsBean entity) {
        // An entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
