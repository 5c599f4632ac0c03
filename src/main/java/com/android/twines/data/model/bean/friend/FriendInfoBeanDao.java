/*
 * Maps FriendInfoBean objects to rows of the FRIEND_INFO_BEAN SQLite table through greenDAO.
 * createTable and dropTable manage the schema, bindValues writes an entity's 24 fields into a
 * prepared statement, and the two readEntity methods turn a cursor row back into an entity. The
 * CREATE TABLE columns, the bind indices, the cursor offsets and the Properties ordinals all share
 * one column order, 0 to 23. Bind indices are shifted by one because statement parameters start at
 * 1, and a column that is added or moved must be changed in all four places together. The table
 * has no primary key: the key methods return null or false, and USER_ID uniqueness comes from an
 * index.
 */
package com.android.twines.data.model.bean.friend;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Void as the key type means the DAO holds no key value for its entities; rows are kept distinct
 * in the table by the unique USER_ID index that createTable builds alongside the table.
 */
public class FriendInfoBeanDao extends AbstractDao<FriendInfoBean, Void> {

    /**
     * Matches the quoted table name hardcoded in the CREATE, DROP and index SQL below, so a rename
     * has to change all of them together.
     */
    public static final String TABLENAME = "FRIEND_INFO_BEAN";

    public FriendInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public FriendInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Object fields become nullable TEXT or INTEGER columns, and primitive int and boolean fields
     * become INTEGER NOT NULL. With ifNotExists true, both the table and the index statement get
     * IF NOT EXISTS, so calling it on an existing schema does nothing instead of raising an SQL
     * error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint;
        if (ifNotExists) {
            constraint = "IF NOT EXISTS ";
        } else {
            constraint = "";
        }
        // Booleans are stored as INTEGER 0 or 1 because SQLite has no boolean type; the trailing
        // numbers are each column's cursor offset, one less than its bind index.
        db.execSQL(
                "CREATE TABLE " + constraint + "\"FRIEND_INFO_BEAN\" (" + "\"USER_ID\" INTEGER," + // 0: userId
                        "\"AVATAR\" TEXT," + // 1: avatar
                        "\"BIRTHDAY\" TEXT," + // 2: birthday
                        "\"COUNTRY_CODE\" TEXT," + // 3: countryCode
                        "\"GENDER\" TEXT," + // 4: gender
                        "\"IM_GROUP_ID\" TEXT," + // 5: imGroupId
                        "\"IM_USER_ID\" TEXT," + // 6: imUserId
                        "\"IS_BLACK_LIST_BY_FRIEND\" INTEGER NOT NULL ," + // 7: isBlackListByFriend
                        "\"IS_DELETE_BY_FRIEND\" INTEGER NOT NULL ," + // 8: isDeleteByFriend
                        "\"IS_NO_DISTURB\" INTEGER NOT NULL ," + // 9: isNoDisturb
                        "\"NICK_NAME\" TEXT," + // 10: nickName
                        "\"SIGNATURE_INFO\" TEXT," + // 11: signatureInfo
                        "\"UID\" TEXT," + // 12: uid
                        "\"USER_ALIAS\" TEXT," + // 13: userAlias
                        "\"MOOD_STATUS_ID\" INTEGER NOT NULL ," + // 14: moodStatusId
                        "\"FRIEND_SOURCE\" INTEGER NOT NULL ," + // 15: friendSource
                        "\"MOOD_STATUS_START_DATE\" TEXT," + // 16: moodStatusStartDate
                        "\"HEAD_ID\" INTEGER NOT NULL ," + // 17: headId
                        "\"HEAD_URL\" TEXT," + // 18: headUrl
                        "\"IS_FRIEND\" INTEGER NOT NULL ," + // 19: isFriend
                        "\"FRIEND_STATUS\" INTEGER NOT NULL ," + // 20: friendStatus
                        "\"AGE\" INTEGER NOT NULL ," + // 21: age
                        "\"IS_IDENTIFICATION\" INTEGER NOT NULL ," + // 22: isIdentification
                        "\"IS_VIP\" INTEGER NOT NULL );"); // 23: isVIP
        // A second row with the same non-null USER_ID fails this unique index on insert, while
        // SQLite treats NULLs as distinct, so rows with a null userId are not blocked by it. The
        // shared constraint prefix makes IF NOT EXISTS apply here as well.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FRIEND_INFO_BEAN_USER_ID ON \"FRIEND_INFO_BEAN\" (\"USER_ID\" ASC);");
    }

    /**
     * Only the table is dropped explicitly; SQLite removes a table's indexes with it, so the
     * USER_ID index needs no separate statement. With ifExists false, dropping a table that is not
     * there raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder();
        builder.append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"FRIEND_INFO_BEAN\"");
        db.execSQL(builder.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FriendInfoBean entity) {
        stmt.clearBindings();

        // A parameter index is the column offset plus one: userId is column 0 and parameter 1, and
        // isVIP is column 23 and parameter 24.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(3, birthday);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }

        String imGroupId = entity.getImGroupId();
        if (imGroupId != null) {
            stmt.bindString(6, imGroupId);
        }

        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(7, imUserId);
        }

        // Primitive booleans are bound unconditionally, true as 1 and false as 0, which satisfies
        // the NOT NULL columns.
        stmt.bindLong(8, entity.getIsBlackListByFriend() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsDeleteByFriend() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsNoDisturb() ? 1L : 0L);

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(11, nickName);
        }

        String signatureInfo = entity.getSignatureInfo();
        if (signatureInfo != null) {
            stmt.bindString(12, signatureInfo);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(13, uid);
        }

        String userAlias = entity.getUserAlias();
        if (userAlias != null) {
            stmt.bindString(14, userAlias);
        }

        // Primitive ints are bound directly, so an unset field is stored as 0, never NULL.
        stmt.bindLong(15, entity.getMoodStatusId());
        stmt.bindLong(16, entity.getFriendSource());

        String moodStatusStartDate = entity.getMoodStatusStartDate();
        if (moodStatusStartDate != null) {
            stmt.bindString(17, moodStatusStartDate);
        }

        stmt.bindLong(18, entity.getHeadId());

        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(19, headUrl);
        }

        stmt.bindLong(20, entity.getIsFriend() ? 1L : 0L);
        stmt.bindLong(21, entity.getFriendStatus());
        stmt.bindLong(22, entity.getAge());
        stmt.bindLong(23, entity.getIsIdentification() ? 1L : 0L);
        stmt.bindLong(24, entity.getIsVIP() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FriendInfoBean entity) {
        stmt.clearBindings();

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(3, birthday);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }

        String imGroupId = entity.getImGroupId();
        if (imGroupId != null) {
            stmt.bindString(6, imGroupId);
        }

        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(7, imUserId);
        }

        stmt.bindLong(8, entity.getIsBlackListByFriend() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsDeleteByFriend() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsNoDisturb() ? 1L : 0L);

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(11, nickName);
        }

        String signatureInfo = entity.getSignatureInfo();
        if (signatureInfo != null) {
            stmt.bindString(12, signatureInfo);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(13, uid);
        }

        String userAlias = entity.getUserAlias();
        if (userAlias != null) {
            stmt.bindString(14, userAlias);
        }

        stmt.bindLong(15, entity.getMoodStatusId());
        stmt.bindLong(16, entity.getFriendSource());

        String moodStatusStartDate = entity.getMoodStatusStartDate();
        if (moodStatusStartDate != null) {
            stmt.bindString(17, moodStatusStartDate);
        }

        stmt.bindLong(18, entity.getHeadId());

        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(19, headUrl);
        }

        stmt.bindLong(20, entity.getIsFriend() ? 1L : 0L);
        stmt.bindLong(21, entity.getFriendStatus());
        stmt.bindLong(22, entity.getAge());
        stmt.bindLong(23, entity.getIsIdentification() ? 1L : 0L);
        stmt.bindLong(24, entity.getIsVIP() ? 1L : 0L);
    }

    @Override
    public Void getKey(FriendInfoBean friendInfoBean) {
        return null;
    }

    @Override
    public boolean hasKey(FriendInfoBean entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public FriendInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in column order 0 to 23. Any nonzero value in a
        // boolean column becomes true, and the NOT NULL int columns are read without a null check.
        FriendInfoBean entity = new FriendInfoBean(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(
                offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(
                offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.isNull(
                offset + 5) ? null : cursor.getString(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getShort(offset + 7) != 0, cursor.getShort(offset + 8) != 0, cursor.getShort(offset + 9) != 0, cursor.isNull(
                offset + 10) ? null : cursor.getString(offset + 10), cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
                cursor.getInt(offset + 14), cursor.getInt(offset + 15), cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
                cursor.getInt(offset + 17), cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), cursor.getShort(offset + 19) != 0,
                cursor.getInt(offset + 20), cursor.getInt(offset + 21), cursor.getShort(offset + 22) != 0, cursor.getShort(offset + 23) != 0);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendInfoBean entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBirthday(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImGroupId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // flag is reused for each boolean column; each if/else sets it to whether the stored value
        // is nonzero, the same rule the other readEntity applies inline.
        boolean flag;
        if (cursor.getShort(offset + 7) != 0) {
            flag = true;
        } else {
            flag = false;
        }

        entity.setIsBlackListByFriend(flag);
        if (cursor.getShort(offset + 8) != 0) {
            flag = true;
        } else {
            flag = false;
        }

        entity.setIsDeleteByFriend(flag);
        if (cursor.getShort(offset + 9) != 0) {
            flag = true;
        } else {
            flag = false;
        }

        entity.setIsNoDisturb(flag);
        entity.setNickName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSignatureInfo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserAlias(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMoodStatusId(cursor.getInt(offset + 14));
        entity.setFriendSource(cursor.getInt(offset + 15));
        entity.setMoodStatusStartDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHeadId(cursor.getInt(offset + 17));
        entity.setHeadUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        if (cursor.getShort(offset + 19) != 0) {
            flag = true;
        } else {
            flag = false;
        }

        entity.setIsFriend(flag);
        entity.setFriendStatus(cursor.getInt(offset + 20));
        entity.setAge(cursor.getInt(offset + 21));
        if (cursor.getShort(offset + 22) != 0) {
            flag = true;
        } else {
            flag = false;
        }

        entity.setIsIdentification(flag);
        if (cursor.getShort(offset + 23) != 0) {
            flag = true;
        } else {
            flag = false;
        }

        entity.setIsVIP(flag);
    }

    @Override
    public final Void updateKeyAfterInsert(FriendInfoBean entity, long rowId) {
        return null;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Properties of entity FriendInfoBean.
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag (false for all
         * 24) and column name. The ordinal equals the column's cursor offset, for example UserId
         * at 0 is bound as parameter 1.
         */
        public static final Property UserId = new Property(0, Long.class, "userId", false,
                "USER_ID");
        public static final Property Avatar = new Property(1, String.class, "avatar", false,
                "AVATAR");
        public static final Property Birthday = new Property(2, String.class, "birthday", false,
                "BIRTHDAY");
        public static final Property CountryCode = new Property(3, String.class,
                "countryCode", false, "COUNTRY_CODE");
        public static final Property Gender = new Property(4, String.class, "gender", false,
                "GENDER");
        public static final Property ImGroupId = new Property(5, String.class,
                "imGroupId", false, "IM_GROUP_ID");
        public static final Property ImUserId = new Property(6, String.class, "imUserId",
                false, "IM_USER_ID");
        /**
         * boolean.class properties correspond to the INTEGER NOT NULL columns that hold 0 or 1.
         */
        public static final Property IsBlackListByFriend = new Property(7,
                boolean.class, "isBlackListByFriend", false, "IS_BLACK_LIST_BY_FRIEND");
        public static final Property IsDeleteByFriend = new Property(8, boolean.class,
                "isDeleteByFriend", false, "IS_DELETE_BY_FRIEND");
        public static final Property IsNoDisturb = new Property(9, boolean.class,
                "isNoDisturb", false, "IS_NO_DISTURB");
        public static final Property NickName = new Property(10, String.class, "nickName",
                false, "NICK_NAME");
        public static final Property SignatureInfo = new Property(11, String.class,
                "signatureInfo", false, "SIGNATURE_INFO");
        public static final Property Uid = new Property(12, String.class, "uid", false,
                "UID");
        public static final Property UserAlias = new Property(13, String.class,
                "userAlias", false, "USER_ALIAS");
        public static final Property MoodStatusId = new Property(14, int.class,
                "moodStatusId", false, "MOOD_STATUS_ID");
        public static final Property FriendSource = new Property(15, int.class,
                "friendSource", false, "FRIEND_SOURCE");
        public static final Property MoodStatusStartDate = new Property(16, String.class,
                "moodStatusStartDate", false, "MOOD_STATUS_START_DATE");
        public static final Property HeadId = new Property(17, int.class, "headId",
                false, "HEAD_ID");
        public static final Property HeadUrl = new Property(18, String.class, "headUrl",
                false, "HEAD_URL");
        public static final Property IsFriend = new Property(19, boolean.class,
                "isFriend", false, "IS_FRIEND");
        public static final Property FriendStatus = new Property(20, int.class,
                "friendStatus", false, "FRIEND_STATUS");
        public static final Property Age = new Property(21, int.class, "age", false,
                "AGE");
        public static final Property IsIdentification = new Property(22, boolean.class,
                "isIdentification", false, "IS_IDENTIFICATION");
        /**
         * IsVIP at ordinal 23 is the last column, cursor offset 23 and bind parameter 24.
         */
        public static final Property IsVIP = new Property(23, boolean.class,
                "isVIP", false, "IS_VIP");
    }
}
