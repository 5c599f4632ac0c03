/*
 * Maps GroupsBean objects to and from the GROUPS_BEAN table for greenDAO. createTable creates six
 * columns and a unique index on GROUP_ID. The bindValues overloads write an entity into a
 * statement by parameter position, and readEntity reads it back by column position from an offset.
 * GROUP_TYPE is the only primitive column. It is NOT NULL, and it is bound and read without the
 * null checks the text columns get. Properties ordinals, column order and bind and read indexes
 * must all change together.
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
 * greenDAO data access for GroupsBean rows, keyed by the autoincrement _id column.
 */
public class GroupsBeanDao extends AbstractDao<GroupsBean, Long> {

    public static final String TABLENAME = "GROUPS_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 and the key flag make _id the entity key, read at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupAvatar = new Property(3, String.class, "groupAvatar", false, "GROUP_AVATAR");
        /**
         * Declared with int.class, so its column is NOT NULL and it carries no null handling
         * anywhere.
         */
        public final static Property GroupType = new Property(4, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
    }

    public GroupsBeanDao(DaoConfig config) {
        super(config);
    }

    public GroupsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the unique index statement are skipped when
        // they already exist.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUPS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"GROUP_ID\" TEXT," +
                "\"GROUP_NAME\" TEXT," +
                "\"GROUP_AVATAR\" TEXT," +
                "\"GROUP_TYPE\" INTEGER NOT NULL," +
                "\"USER_ID\" TEXT)");
        // Two rows with the same GROUP_ID conflict. INSERT OR REPLACE therefore removes the stored
        // row for that group before writing the new one, so a group appears once whatever its _id.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_GROUPS_BEAN_GROUP_ID ON \"GROUPS_BEAN\" (\"GROUP_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUPS_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupsBean entity) {
        // Clears the reused statement so null fields skipped below bind NULL and not a previous
        // entity's values.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getGroupId() != null) stmt.bindString(2, entity.getGroupId());
        if (entity.getGroupName() != null) stmt.bindString(3, entity.getGroupName());
        if (entity.getGroupAvatar() != null) stmt.bindString(4, entity.getGroupAvatar());
        // Always bound, since an int cannot be null; the NOT NULL column would reject a missing
        // value.
        stmt.bindLong(5, entity.getGroupType());
        if (entity.getUserId() != null) stmt.bindString(6, entity.getUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupsBean entity) {
        // Same binding for Android's own statement type, kept identical to the overload above.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getGroupId() != null) stmt.bindString(2, entity.getGroupId());
        if (entity.getGroupName() != null) stmt.bindString(3, entity.getGroupName());
        if (entity.getGroupAvatar() != null) stmt.bindString(4, entity.getGroupAvatar());
        // Same unconditional bind of the type as in the overload above.
        stmt.bindLong(5, entity.getGroupType());
        if (entity.getUserId() != null) stmt.bindString(6, entity.getUserId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity at the given offset.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public GroupsBean readEntity(Cursor cursor, int offset) {
        // Column offset + 4 is read without an isNull check because the schema keeps GROUP_TYPE
        // NOT NULL.
        return new GroupsBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, GroupsBean entity, int offset) {
        // Refills an existing entity, overwriting every field from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Type read without a null check, as in the constructor path.
        entity.setGroupType(cursor.getInt(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupsBean entity, long rowId) {
        // Puts the new SQLite row id into the entity after insert, so updates and deletes can then
        // address it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupsBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GroupsBean entity) {
        // False while id is null, for example for beans fresh from server JSON.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update entities of this type in place.
        return true;
    }
}
