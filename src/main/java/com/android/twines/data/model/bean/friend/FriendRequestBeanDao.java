/*
 * Maps FriendRequestBean objects to rows of one SQLite table for greenDAO. Properties, the CREATE
 * TABLE column list, the statement bind indices and the cursor offsets all follow one order:
 * property ordinal n is bound at index n + 1 and read at offset + n. Adding or moving a column
 * therefore means changing all four together. An insert without an id gets the row id that SQLite
 * assigns, which updateKeyAfterInsert writes back.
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

/** greenDAO access object for FRIEND_REQUEST_BEAN, keyed by id (this DAO was missing; written for FriendRequestBean). */
public class FriendRequestBeanDao extends AbstractDao<FriendRequestBean, Long> {

    public static final String TABLENAME = "FRIEND_REQUEST_BEAN";

    /**
     * Gives each field its ordinal, Java type, property name, primary-key flag and column name.
     * Queries build their conditions from these, and the ordinals must match the cursor positions
     * used in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property RequestDate = new Property(3, String.class, "requestDate", false, "REQUEST_DATE");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property FriendRequestId = new Property(6, Long.class, "friendRequestId", false, "FRIEND_REQUEST_ID");
        /**
         * Primitive types such as boolean and int map to NOT NULL columns, while Long and String
         * fields may be NULL.
         */
        public final static Property IsRead = new Property(7, boolean.class, "isRead", false, "IS_READ");
        public final static Property IsAgreed = new Property(8, boolean.class, "isAgreed", false, "IS_AGREED");
        public final static Property ImUserId = new Property(9, String.class, "imUserId", false, "IM_USER_ID");
        public final static Property RequestTime = new Property(10, Long.class, "requestTime", false, "REQUEST_TIME");
        public final static Property Gender = new Property(11, String.class, "gender", false, "GENDER");
        public final static Property Age = new Property(12, int.class, "age", false, "AGE");
        public final static Property IsIdentification = new Property(13, boolean.class, "isIdentification", false, "IS_IDENTIFICATION");
        public final static Property IsVIP = new Property(14, boolean.class, "isVIP", false, "IS_VIP");
        public final static Property FriendSource = new Property(15, int.class, "friendSource", false, "FRIEND_SOURCE");
        public final static Property FriendApplyStatusEnum = new Property(16, int.class, "friendApplyStatusEnum", false, "FRIEND_APPLY_STATUS_ENUM");
        public final static Property HeadId = new Property(17, int.class, "headId", false, "HEAD_ID");
        public final static Property HeadUrl = new Property(18, String.class, "headUrl", false, "HEAD_URL");
    }

    public FriendRequestBeanDao(DaoConfig config) {
        super(config);
    }

    public FriendRequestBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The _id column is INTEGER PRIMARY KEY, so SQLite treats it as the row id and fills it when
     * NULL is inserted. Every primitive-typed field is NOT NULL, and bindValues always binds
     * those.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"FRIEND_REQUEST_BEAN\" ("
                + "\"_id\" INTEGER PRIMARY KEY,\"USER_ID\" INTEGER,\"MESSAGE\" TEXT,\"REQUEST_DATE\" TEXT,\"NICK_NAME\" TEXT,\"AVATAR\" TEXT,\"FRIEND_REQUEST_ID\" INTEGER,\"IS_READ\" INTEGER NOT NULL,\"IS_AGREED\" INTEGER NOT NULL,\"IM_USER_ID\" TEXT,\"REQUEST_TIME\" INTEGER,\"GENDER\" TEXT,\"AGE\" INTEGER NOT NULL,\"IS_IDENTIFICATION\" INTEGER NOT NULL,\"IS_VIP\" INTEGER NOT NULL,\"FRIEND_SOURCE\" INTEGER NOT NULL,\"FRIEND_APPLY_STATUS_ENUM\" INTEGER NOT NULL,\"HEAD_ID\" INTEGER NOT NULL,\"HEAD_URL\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_REQUEST_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendRequestBean entity) {
        // Clearing first matters because the statement is reused. A nullable field left unbound
        // here is sent as NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so the insert stores NULL in _id and SQLite assigns the next
        // row id.
        if (id != null) stmt.bindLong(1, id);
        Long userId = entity.getUserId();
        if (userId != null) stmt.bindLong(2, userId);
        String message = entity.getMessage();
        if (message != null) stmt.bindString(3, message);
        String requestDate = entity.getRequestDate();
        if (requestDate != null) stmt.bindString(4, requestDate);
        String nickName = entity.getNickName();
        if (nickName != null) stmt.bindString(5, nickName);
        String avatar = entity.getAvatar();
        if (avatar != null) stmt.bindString(6, avatar);
        Long friendRequestId = entity.getFriendRequestId();
        if (friendRequestId != null) stmt.bindLong(7, friendRequestId);
        // Booleans are stored as 1 or 0. For example, isRead true binds 1 at index 8, which is
        // ordinal 7 plus one.
        stmt.bindLong(8, entity.getIsRead() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsAgreed() ? 1L : 0L);
        String imUserId = entity.getImUserId();
        if (imUserId != null) stmt.bindString(10, imUserId);
        Long requestTime = entity.getRequestTime();
        if (requestTime != null) stmt.bindLong(11, requestTime);
        String gender = entity.getGender();
        if (gender != null) stmt.bindString(12, gender);
        // Primitive int fields are always bound, so a default 0 is written rather than NULL.
        stmt.bindLong(13, entity.getAge());
        stmt.bindLong(14, entity.getIsIdentification() ? 1L : 0L);
        stmt.bindLong(15, entity.getIsVIP() ? 1L : 0L);
        stmt.bindLong(16, entity.getFriendSource());
        stmt.bindLong(17, entity.getFriendApplyStatusEnum());
        stmt.bindLong(18, entity.getHeadId());
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) stmt.bindString(19, headUrl);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendRequestBean entity) {
        // Wraps the platform statement so both overloads share the single mapping above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset itself, ordinal 0; a NULL _id yields a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FriendRequestBean readEntity(Cursor cursor, int offset) {
        FriendRequestBean entity = new FriendRequestBean();
        // Delegates to the three-argument form, so a new object and an existing one are filled by
        // the same code.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendRequestBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRequestDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFriendRequestId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        // Any non-zero stored value reads as true. NOT NULL columns are read without an isNull
        // check.
        entity.setIsRead(cursor.getShort(offset + 7) != 0);
        entity.setIsAgreed(cursor.getShort(offset + 8) != 0);
        entity.setImUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRequestTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setGender(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAge(cursor.getInt(offset + 12));
        entity.setIsIdentification(cursor.getShort(offset + 13) != 0);
        entity.setIsVIP(cursor.getShort(offset + 14) != 0);
        entity.setFriendSource(cursor.getInt(offset + 15));
        entity.setFriendApplyStatusEnum(cursor.getInt(offset + 16));
        entity.setHeadId(cursor.getInt(offset + 17));
        entity.setHeadUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(FriendRequestBean entity, long rowId) {
        // rowId is the id SQLite chose for the new row. Storing it on the entity lets later
        // updates and deletes by key find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FriendRequestBean entity) {
        // Returns null for a null entity as well as for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FriendRequestBean entity) {
        // True once an id is set, whether by the caller or after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
