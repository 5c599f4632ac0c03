/*
 * Maps SGroupUserInfoBean to the SQLite table SGROUP_USER_INFO_BEAN through greenDAO. createTable
 * and dropTable manage the schema, bindValues copies an entity into the statement parameters, and
 * readEntity and readKey rebuild entities from cursor rows. Every member uses one column order, 0
 * to 17, recorded in Properties: statement parameters are that index plus one, and cursor columns
 * are offset plus that index. The row key is the auto-increment _id, mapped to the entity's id and
 * written back after insert, while a unique index on GROUP_ID and IM_USER_ID allows one row per
 * member of each group.
 */
package com.android.twines.data.model.bean.group;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.twines.data.model.bean.friend.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SGROUP_USER_INFO_BEAN".
 */
public class SGroupUserInfoBeanDao extends AbstractDao<SGroupUserInfoBean, Long> {

    /**
     * Table name that greenDAO uses when building queries. It must match the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "SGROUP_USER_INFO_BEAN";

    /**
     * Properties of entity SGroupUserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name, and the ordinal is the cursor column index that readEntity reads. Id is the only
         * primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property ImUserId = new Property(2, String.class, "imUserId", false, "IM_USER_ID");
        public final static Property UserId = new Property(3, Long.class, "userId", false, "USER_ID");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        /**
         * Primitive int and boolean properties map to NOT NULL columns, while the boxed Long and
         * String properties allow NULL.
         */
        public final static Property MemberType = new Property(6, int.class, "memberType", false, "MEMBER_TYPE");
        public final static Property IsNoDisturb = new Property(7, boolean.class, "isNoDisturb", false, "IS_NO_DISTURB");
        public final static Property MemberStatus = new Property(8, int.class, "memberStatus", false, "MEMBER_STATUS");
        public final static Property Uid = new Property(9, String.class, "uid", false, "UID");
        public final static Property CreationDate = new Property(10, String.class, "creationDate", false, "CREATION_DATE");
        public final static Property CreationTimestamp = new Property(11, Long.class, "creationTimestamp", false, "CREATION_TIMESTAMP");
        public final static Property IsIdentification = new Property(12, boolean.class, "isIdentification", false, "IS_IDENTIFICATION");
        public final static Property IsVIP = new Property(13, boolean.class, "isVIP", false, "IS_VIP");
        public final static Property Gender = new Property(14, String.class, "gender", false, "GENDER");
        public final static Property Age = new Property(15, int.class, "age", false, "AGE");
        public final static Property HeadId = new Property(16, int.class, "headId", false, "HEAD_ID");
        public final static Property HeadUrl = new Property(17, String.class, "headUrl", false, "HEAD_URL");
    }


    public SGroupUserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO is created by a DaoSession; the one-argument form has no session.
     */
    public SGroupUserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One flag guards both the table and the index, so calling with ifNotExists set to true on
        // an existing schema does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite never reuses a row id, even after deletes. The NOT
        // NULL columns match the primitive fields, which have no null to store. The unique index
        // that follows makes a second insert with the same GROUP_ID and IM_USER_ID fail with a
        // constraint error, though rows whose IM_USER_ID is NULL do not clash because SQLite
        // treats NULLs as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"SGROUP_USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_ID\" TEXT," + // 1: groupId
                "\"IM_USER_ID\" TEXT," + // 2: imUserId
                "\"USER_ID\" INTEGER," + // 3: userId
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"MEMBER_TYPE\" INTEGER NOT NULL ," + // 6: memberType
                "\"IS_NO_DISTURB\" INTEGER NOT NULL ," + // 7: isNoDisturb
                "\"MEMBER_STATUS\" INTEGER NOT NULL ," + // 8: memberStatus
                "\"UID\" TEXT," + // 9: uid
                "\"CREATION_DATE\" TEXT," + // 10: creationDate
                "\"CREATION_TIMESTAMP\" INTEGER," + // 11: creationTimestamp
                "\"IS_IDENTIFICATION\" INTEGER NOT NULL ," + // 12: isIdentification
                "\"IS_VIP\" INTEGER NOT NULL ," + // 13: isVIP
                "\"GENDER\" TEXT," + // 14: gender
                "\"AGE\" INTEGER NOT NULL ," + // 15: age
                "\"HEAD_ID\" INTEGER NOT NULL ," + // 16: headId
                "\"HEAD_URL\" TEXT);"); // 17: headUrl
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SGROUP_USER_INFO_BEAN_GROUP_ID_IM_USER_ID ON \"SGROUP_USER_INFO_BEAN\"" +
                " (\"GROUP_ID\" ASC,\"IM_USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to true, dropping a missing table does nothing. SQLite drops the
        // unique index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SGROUP_USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds an entity to an insert or update statement. Parameter positions are 1-based, so column
     * ordinal n goes to parameter n+1; for example, memberType at ordinal 6 is bound at position
     * 7.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SGroupUserInfoBean entity) {
        // Clearing first is needed because statements are reused. A null field is skipped, and
        // without the clear it would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(3, imUserId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        stmt.bindLong(7, entity.getMemberType());
        // Booleans are stored as 1 or 0 in INTEGER columns, and readEntity treats any non-zero
        // value as true.
        stmt.bindLong(8, entity.getIsNoDisturb() ? 1L: 0L);
        stmt.bindLong(9, entity.getMemberStatus());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }
 
        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(11, creationDate);
        }
 
        Long creationTimestamp = entity.getCreationTimestamp();
        if (creationTimestamp != null) {
            stmt.bindLong(12, creationTimestamp);
        }
        stmt.bindLong(13, entity.getIsIdentification() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsVIP() ? 1L: 0L);
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(15, gender);
        }
        stmt.bindLong(16, entity.getAge());
        stmt.bindLong(17, entity.getHeadId());
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(18, headUrl);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for the raw Android SQLiteStatement. The two
     * must stay in step whenever a column changes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SGroupUserInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(3, imUserId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        stmt.bindLong(7, entity.getMemberType());
        stmt.bindLong(8, entity.getIsNoDisturb() ? 1L: 0L);
        stmt.bindLong(9, entity.getMemberStatus());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }
 
        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(11, creationDate);
        }
 
        Long creationTimestamp = entity.getCreationTimestamp();
        if (creationTimestamp != null) {
            stmt.bindLong(12, creationTimestamp);
        }
        stmt.bindLong(13, entity.getIsIdentification() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsVIP() ? 1L: 0L);
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(15, gender);
        }
        stmt.bindLong(16, entity.getAge());
        stmt.bindLong(17, entity.getHeadId());
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(18, headUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, which holds _id. A NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SGroupUserInfoBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which lets a row carry other
        // columns before them, and each value is read at offset plus its Property ordinal.
        // Nullable columns are checked with isNull first, because getLong and getString would not
        // give null for them directly, while NOT NULL columns are read straight away.
        SGroupUserInfoBean entity = new SGroupUserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imUserId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.getInt(offset + 6), // memberType
            cursor.getShort(offset + 7) != 0, // isNoDisturb
            cursor.getInt(offset + 8), // memberStatus
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // creationDate
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // creationTimestamp
            cursor.getShort(offset + 12) != 0, // isIdentification
            cursor.getShort(offset + 13) != 0, // isVIP
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // gender
            cursor.getInt(offset + 15), // age
            cursor.getInt(offset + 16), // headId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // headUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SGroupUserInfoBean entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets and null handling as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemberType(cursor.getInt(offset + 6));
        entity.setIsNoDisturb(cursor.getShort(offset + 7) != 0);
        entity.setMemberStatus(cursor.getInt(offset + 8));
        entity.setUid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreationDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreationTimestamp(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setIsIdentification(cursor.getShort(offset + 12) != 0);
        entity.setIsVIP(cursor.getShort(offset + 13) != 0);
        entity.setGender(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAge(cursor.getInt(offset + 15));
        entity.setHeadId(cursor.getInt(offset + 16));
        entity.setHeadUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SGroupUserInfoBean entity, long rowId) {
        // Copies the SQLite row id into the entity after insert, so an entity inserted with a null
        // id receives its generated key. For example, the first insert into a fresh table gets 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SGroupUserInfoBean entity) {
        // A null entity yields a null key, whereas hasKey requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SGroupUserInfoBean entity) {
        // True once id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, so greenDAO may update rows of this table through the key from getKey.
        return true;
    }
    
}
