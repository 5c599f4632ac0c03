/*
 * Maps BlacklistBean to the BLACKLIST_BEAN table for greenDAO. Properties lists the columns in
 * cursor order, bindValues writes an entity into a statement in that same order, and readEntity
 * reads a row back starting at a column offset. The user id is the INTEGER PRIMARY KEY _id, so a
 * bean inserted without an id gets SQLite's row id written back into it.
 */
package com.android.twines.data.model.bean.friend;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** greenDAO access object for BLACKLIST_BEAN (this DAO was missing; written for BlacklistBean). */
public class BlacklistBeanDao extends AbstractDao<BlacklistBean, Long> {

    public static final String TABLENAME = "BLACKLIST_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make userId both the first column and the key
         * greenDAO uses to load, update and delete by key.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "_id");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property UserAlias = new Property(2, String.class, "userAlias", false, "USER_ALIAS");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        /**
         * Stored as INTEGER 0 or 1 under NOT NULL, unlike the text columns, which may hold NULL.
         */
        public final static Property IsDeleteByFriend = new Property(4, boolean.class, "isDeleteByFriend", false, "IS_DELETE_BY_FRIEND");
    }

    public BlacklistBeanDao(DaoConfig config) {
        super(config);
    }

    public BlacklistBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The column order here must match the Properties ordinals and the bind indices below,
        // because statements bind by position.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BLACKLIST_BEAN\" (\"_id\" INTEGER PRIMARY KEY ,"
                + "\"NICK_NAME\" TEXT,\"USER_ALIAS\" TEXT,\"AVATAR\" TEXT,\"IS_DELETE_BY_FRIEND\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLACKLIST_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BlacklistBean entity) {
        // Statements are reused, so earlier bindings are cleared; a null field then stays unbound
        // and is written as NULL.
        stmt.clearBindings();
        Long userId = entity.getUserId();
        if (userId != null) stmt.bindLong(1, userId);
        String nickName = entity.getNickName();
        if (nickName != null) stmt.bindString(2, nickName);
        String userAlias = entity.getUserAlias();
        if (userAlias != null) stmt.bindString(3, userAlias);
        String avatar = entity.getAvatar();
        if (avatar != null) stmt.bindString(4, avatar);
        // The boolean is always bound, as 1 or 0, to satisfy the NOT NULL column.
        stmt.bindLong(5, entity.getIsDeleteByFriend() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BlacklistBean entity) {
        // Wrapping the raw SQLite statement lets both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice at offset; a NULL _id reads as a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public BlacklistBean readEntity(Cursor cursor, int offset) {
        BlacklistBean entity = new BlacklistBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BlacklistBean entity, int offset) {
        entity.setUserId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserAlias(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any non-zero value reads as true.
        entity.setIsDeleteByFriend(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(BlacklistBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id is the _id itself, so it becomes the bean's
        // userId.
        entity.setUserId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BlacklistBean entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getUserId() : null;
    }

    @Override
    public boolean hasKey(BlacklistBean entity) {
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows can be updated in place by their key.
        return true;
    }
}
