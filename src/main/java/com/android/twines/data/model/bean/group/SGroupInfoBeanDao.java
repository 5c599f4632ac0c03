/*
 * Stores SGroupInfoBean objects in the SQLite table SGROUP_INFO_BEAN through greenDAO. Every
 * column has a fixed ordinal from 0 to 18. The Properties constants, the CREATE TABLE statement,
 * the cursor positions in readEntity (offset plus ordinal) and the bind positions in bindValues
 * (ordinal plus one) all share these ordinals. The table has no primary key, so the key methods
 * return null or false, and the only uniqueness rule is the index on GROUP_ID. The manager id list
 * is turned into JSON text on write and back into a list on read through ManagerIdsConvert.
 */
package com.android.twines.data.model.bean.group;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.twines.data.model.bean.friend.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "SGROUP_INFO_BEAN".
*/
public class SGroupInfoBeanDao extends AbstractDao<SGroupInfoBean, Void> {

    /**
     * Holds the table name used in the SQL below, but those statements spell the name out again
     * instead of using this constant, so a rename must change both.
     */
    public static final String TABLENAME = "SGROUP_INFO_BEAN";

    /**
     * Properties of entity SGroupInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag (false for
         * every one here) and column name, and each ordinal must equal its cursor offset and its
         * bind index minus one.
         */
        public final static Property GroupId = new Property(0, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupAvatar = new Property(1, String.class, "groupAvatar", false, "GROUP_AVATAR");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Announcement = new Property(3, String.class, "announcement", false, "ANNOUNCEMENT");
        public final static Property GroupType = new Property(4, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property MaxUserNumber = new Property(5, int.class, "maxUserNumber", false, "MAX_USER_NUMBER");
        public final static Property CurrentUserNumber = new Property(6, int.class, "currentUserNumber", false, "CURRENT_USER_NUMBER");
        public final static Property ImUserId = new Property(7, String.class, "imUserId", false, "IM_USER_ID");
        public final static Property GroupStatus = new Property(8, int.class, "groupStatus", false, "GROUP_STATUS");
        public final static Property MemberStatus = new Property(9, int.class, "memberStatus", false, "MEMBER_STATUS");
        public final static Property IsNoDisturb = new Property(10, boolean.class, "isNoDisturb", false, "IS_NO_DISTURB");
        public final static Property CreationDate = new Property(11, String.class, "creationDate", false, "CREATION_DATE");
        public final static Property CreationTime = new Property(12, Long.class, "creationTime", false, "CREATION_TIME");
        public final static Property HasDissolution = new Property(13, boolean.class, "hasDissolution", false, "HAS_DISSOLUTION");
        public final static Property DissolutionDate = new Property(14, String.class, "dissolutionDate", false, "DISSOLUTION_DATE");
        public final static Property ChannelId = new Property(15, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property ChannelType = new Property(16, int.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property AllowAutoJoin = new Property(17, boolean.class, "allowAutoJoin", false, "ALLOW_AUTO_JOIN");
        /**
         * Declared as String because the column holds the converter's JSON text, not the List that
         * the bean holds.
         */
        public final static Property ManagerIds = new Property(18, String.class, "managerIds", false, "MANAGER_IDS");
    }

    /**
     * A single converter instance serves every bind and read on this DAO, and it keeps no state
     * between calls.
     */
    private final ManagerIdsConvert managerIdsConverter = new ManagerIdsConvert();

    public SGroupInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SGroupInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so when ifNotExists is true,
        // running this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive bean fields get NOT NULL columns, while String, Long and the converted list
        // stay nullable, matching the null checks in bindValues and readEntity. The index
        // statement that follows makes GROUP_ID unique, so inserting a second row with the same
        // non-null group id fails.
        db.execSQL("CREATE TABLE " + constraint + "\"SGROUP_INFO_BEAN\" (" + //
                "\"GROUP_ID\" TEXT," + // 0: groupId
                "\"GROUP_AVATAR\" TEXT," + // 1: groupAvatar
                "\"GROUP_NAME\" TEXT," + // 2: groupName
                "\"ANNOUNCEMENT\" TEXT," + // 3: announcement
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 4: groupType
                "\"MAX_USER_NUMBER\" INTEGER NOT NULL ," + // 5: maxUserNumber
                "\"CURRENT_USER_NUMBER\" INTEGER NOT NULL ," + // 6: currentUserNumber
                "\"IM_USER_ID\" TEXT," + // 7: imUserId
                "\"GROUP_STATUS\" INTEGER NOT NULL ," + // 8: groupStatus
                "\"MEMBER_STATUS\" INTEGER NOT NULL ," + // 9: memberStatus
                "\"IS_NO_DISTURB\" INTEGER NOT NULL ," + // 10: isNoDisturb
                "\"CREATION_DATE\" TEXT," + // 11: creationDate
                "\"CREATION_TIME\" INTEGER," + // 12: creationTime
                "\"HAS_DISSOLUTION\" INTEGER NOT NULL ," + // 13: hasDissolution
                "\"DISSOLUTION_DATE\" TEXT," + // 14: dissolutionDate
                "\"CHANNEL_ID\" TEXT," + // 15: channelId
                "\"CHANNEL_TYPE\" INTEGER NOT NULL ," + // 16: channelType
                "\"ALLOW_AUTO_JOIN\" INTEGER NOT NULL ," + // 17: allowAutoJoin
                "\"MANAGER_IDS\" TEXT);"); // 18: managerIds
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SGROUP_INFO_BEAN_GROUP_ID ON \"SGROUP_INFO_BEAN\"" +
                " (\"GROUP_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SGROUP_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the bean. This overload takes greenDAO's Database
     * statement wrapper and the next takes a raw SQLiteStatement, so their bodies must stay
     * identical.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SGroupInfoBean entity) {
        // Clears values left from the previous entity on a reused statement, so a null field that
        // is skipped below binds as SQL NULL instead of an old value.
        stmt.clearBindings();
 
        // Bind positions are 1-based: column ordinal 0 (GROUP_ID) binds at 1, and so on up to
        // ordinal 18 (MANAGER_IDS) at 19.
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(2, groupAvatar);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(4, announcement);
        }
        stmt.bindLong(5, entity.getGroupType());
        stmt.bindLong(6, entity.getMaxUserNumber());
        stmt.bindLong(7, entity.getCurrentUserNumber());
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(8, imUserId);
        }
        stmt.bindLong(9, entity.getGroupStatus());
        stmt.bindLong(10, entity.getMemberStatus());
        // Booleans bind as 1 or 0 into their INTEGER NOT NULL columns.
        stmt.bindLong(11, entity.getIsNoDisturb() ? 1L: 0L);
 
        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(12, creationDate);
        }
 
        // A null creationTime stays unbound and is therefore stored as NULL, unlike the int
        // fields, which always bind a number.
        Long creationTime = entity.getCreationTime();
        if (creationTime != null) {
            stmt.bindLong(13, creationTime);
        }
        stmt.bindLong(14, entity.getHasDissolution() ? 1L: 0L);
 
        String dissolutionDate = entity.getDissolutionDate();
        if (dissolutionDate != null) {
            stmt.bindString(15, dissolutionDate);
        }
 
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(16, channelId);
        }
        stmt.bindLong(17, entity.getChannelType());
        stmt.bindLong(18, entity.getAllowAutoJoin() ? 1L: 0L);
 
        // A null list is stored as NULL, but an empty list becomes an empty string through the
        // converter. Reading maps NULL back to null and the empty string to a new empty list, so
        // the two cases stay distinct after a round trip.
        List<String> managerIds = entity.getManagerIds();
        if (managerIds != null) {
            stmt.bindString(19, managerIdsConverter.convertToDatabaseValue(managerIds));
        }
    }

    /**
     * Uses the same steps and positions as the overload above, for the Android SQLiteStatement
     * type.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SGroupInfoBean entity) {
        stmt.clearBindings();
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(2, groupAvatar);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(4, announcement);
        }
        stmt.bindLong(5, entity.getGroupType());
        stmt.bindLong(6, entity.getMaxUserNumber());
        stmt.bindLong(7, entity.getCurrentUserNumber());
 
        String imUserId = entity.getImUserId();
        if (imUserId != null) {
            stmt.bindString(8, imUserId);
        }
        stmt.bindLong(9, entity.getGroupStatus());
        stmt.bindLong(10, entity.getMemberStatus());
        stmt.bindLong(11, entity.getIsNoDisturb() ? 1L: 0L);
 
        String creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindString(12, creationDate);
        }
 
        Long creationTime = entity.getCreationTime();
        if (creationTime != null) {
            stmt.bindLong(13, creationTime);
        }
        stmt.bindLong(14, entity.getHasDissolution() ? 1L: 0L);
 
        String dissolutionDate = entity.getDissolutionDate();
        if (dissolutionDate != null) {
            stmt.bindString(15, dissolutionDate);
        }
 
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(16, channelId);
        }
        stmt.bindLong(17, entity.getChannelType());
        stmt.bindLong(18, entity.getAllowAutoJoin() ? 1L: 0L);
 
        List<String> managerIds = entity.getManagerIds();
        if (managerIds != null) {
            stmt.bindString(19, managerIdsConverter.convertToDatabaseValue(managerIds));
        }
    }

    /**
     * There is no key column, so no key is read from the cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new bean from the current cursor row, reading column ordinal n at position offset +
     * n; with offset 0, the manager ids come from position 18.
     */
    @Override
    public SGroupInfoBean readEntity(Cursor cursor, int offset) {
        // Values are passed by position to the 19-argument constructor, so their order must follow
        // that constructor's parameter list.
        SGroupInfoBean entity = new SGroupInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupAvatar
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // announcement
            cursor.getInt(offset + 4), // groupType
            cursor.getInt(offset + 5), // maxUserNumber
            cursor.getInt(offset + 6), // currentUserNumber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imUserId
            cursor.getInt(offset + 8), // groupStatus
            cursor.getInt(offset + 9), // memberStatus
            cursor.getShort(offset + 10) != 0, // isNoDisturb
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // creationDate
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // creationTime
            cursor.getShort(offset + 13) != 0, // hasDissolution
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // dissolutionDate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // channelId
            cursor.getInt(offset + 16), // channelType
            cursor.getShort(offset + 17) != 0, // allowAutoJoin
            cursor.isNull(offset + 18) ? null : managerIdsConverter.convertToEntityProperty(cursor.getString(offset + 18)) // managerIds
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing bean from the cursor row, using the same positions and
     * null handling as the method above.
     */
    @Override
    public void readEntity(Cursor cursor, SGroupInfoBean entity, int offset) {
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnnouncement(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupType(cursor.getInt(offset + 4));
        entity.setMaxUserNumber(cursor.getInt(offset + 5));
        entity.setCurrentUserNumber(cursor.getInt(offset + 6));
        entity.setImUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroupStatus(cursor.getInt(offset + 8));
        entity.setMemberStatus(cursor.getInt(offset + 9));
        // Flags are read with getShort, and any nonzero value counts as true.
        entity.setIsNoDisturb(cursor.getShort(offset + 10) != 0);
        entity.setCreationDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // isNull is checked first so that a NULL creation time stays null rather than being turned
        // into a number.
        entity.setCreationTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setHasDissolution(cursor.getShort(offset + 13) != 0);
        entity.setDissolutionDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChannelId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setChannelType(cursor.getInt(offset + 16));
        entity.setAllowAutoJoin(cursor.getShort(offset + 17) != 0);
        // A NULL column gives a null list, and any stored text, including the empty string, goes
        // through the converter.
        entity.setManagerIds(cursor.isNull(offset + 18) ? null : managerIdsConverter.convertToEntityProperty(cursor.getString(offset + 18)));
     }
    
    /**
     * Returns null, so the SQLite row id of an insert is not copied into the bean.
     */
    @Override
    public final Void updateKeyAfterInsert(SGroupInfoBean entity, long rowId) {
        return null;
    }
    
    /**
     * No field serves as a key, so every entity reports a null key.
     */
    @Override
    public Void getKey(SGroupInfoBean entity) {
        return null;
    }

    /**
     * Always false, since the bean has no key field that could be set.
     */
    @Override
    public boolean hasKey(SGroupInfoBean entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
