/*
 * Maps Conversation entities to rows of the CONVERSATION table for greenDAO: it creates and drops
 * the table, binds an entity's fields to insert and update statements, and builds or refills
 * entities from cursor rows. Properties ordinals, SQL column order, cursor offsets and bind
 * indices (ordinal plus one) must all stay aligned, and both bindValues overloads must match each
 * other. The lastMessage and conversationAtInfoList fields pass through the two converters as JSON
 * text, and the booleans are stored as 0 or 1. The row id is the key; it is set on the entity
 * after an insert.
 */
package com.im.imsdk.conversation;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.im.imsdk.message.Message;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONVERSATION".
 */
public class ConversationDao extends AbstractDao<Conversation, Long> {

    /**
     * Table name used by the SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity Conversation.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which is the cursor offset in
         * readEntity and one less than its bind index in bindValues; only Id is marked as the
         * primary key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConversationType = new Property(1, int.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property GroupID = new Property(2, String.class, "groupID", false, "GROUP_ID");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property LeadId = new Property(4, String.class, "leadId", false, "LEAD_ID");
        public final static Property GroupFaceUrl = new Property(5, String.class, "groupFaceUrl", false, "GROUP_FACE_URL");
        public final static Property GroupReadSequence = new Property(6, long.class, "groupReadSequence", false, "GROUP_READ_SEQUENCE");
        public final static Property OrderKey = new Property(7, long.class, "orderKey", false, "ORDER_KEY");
        public final static Property UnreadMessageCount = new Property(8, int.class, "unreadMessageCount", false, "UNREAD_MESSAGE_COUNT");
        public final static Property CurrentReadMaxMessageId = new Property(9, long.class, "currentReadMaxMessageId", false, "CURRENT_READ_MAX_MESSAGE_ID");
        public final static Property LastMessage = new Property(10, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property ConversationAtInfoList = new Property(11, String.class, "conversationAtInfoList", false, "CONVERSATION_AT_INFO_LIST");
        public final static Property Pinned = new Property(12, boolean.class, "pinned", false, "PINNED");
        public final static Property AckMsgId = new Property(13, long.class, "ackMsgId", false, "ACK_MSG_ID");
        public final static Property AckTimeStamp = new Property(14, long.class, "ackTimeStamp", false, "ACK_TIME_STAMP");
        public final static Property CustomGroupType = new Property(15, int.class, "customGroupType", false, "CUSTOM_GROUP_TYPE");
        public final static Property ExpressionReplyCount = new Property(16, int.class, "expressionReplyCount", false, "EXPRESSION_REPLY_COUNT");
        public final static Property NoDisturb = new Property(17, boolean.class, "noDisturb", false, "NO_DISTURB");
        public final static Property MarkReadNumber = new Property(18, int.class, "markReadNumber", false, "MARK_READ_NUMBER");
        public final static Property MarkUnReadNumber = new Property(19, int.class, "markUnReadNumber", false, "MARK_UN_READ_NUMBER");
        public final static Property Status = new Property(20, int.class, "status", false, "STATUS");
        public final static Property GroupStatus = new Property(21, int.class, "groupStatus", false, "GROUP_STATUS");
        public final static Property InviteJoinMessageId = new Property(22, long.class, "inviteJoinMessageId", false, "INVITE_JOIN_MESSAGE_ID");
    }

    /**
     * Turns the lastMessage Message into JSON text for column 10 and back.
     */
    private final ConversationConvert lastMessageConverter = new ConversationConvert();
    /**
     * Turns the conversationAtInfoList list into text for column 11 and back, the same way
     * lastMessageConverter does for its column.
     */
    private final ConversationAtConvert conversationAtInfoListConverter = new ConversationAtConvert();

    public ConversationDao(DaoConfig config) {
        super(config);
    }

    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets the call run against a database that already has the table and index
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields map to NOT NULL columns; reference fields such as the strings and
        // converted JSON columns are nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONVERSATION_TYPE\" INTEGER NOT NULL ," + // 1: conversationType
                "\"GROUP_ID\" TEXT," + // 2: groupID
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"LEAD_ID\" TEXT," + // 4: leadId
                "\"GROUP_FACE_URL\" TEXT," + // 5: groupFaceUrl
                "\"GROUP_READ_SEQUENCE\" INTEGER NOT NULL ," + // 6: groupReadSequence
                "\"ORDER_KEY\" INTEGER NOT NULL ," + // 7: orderKey
                "\"UNREAD_MESSAGE_COUNT\" INTEGER NOT NULL ," + // 8: unreadMessageCount
                "\"CURRENT_READ_MAX_MESSAGE_ID\" INTEGER NOT NULL ," + // 9: currentReadMaxMessageId
                "\"LAST_MESSAGE\" TEXT," + // 10: lastMessage
                "\"CONVERSATION_AT_INFO_LIST\" TEXT," + // 11: conversationAtInfoList
                "\"PINNED\" INTEGER NOT NULL ," + // 12: pinned
                "\"ACK_MSG_ID\" INTEGER NOT NULL ," + // 13: ackMsgId
                "\"ACK_TIME_STAMP\" INTEGER NOT NULL ," + // 14: ackTimeStamp
                "\"CUSTOM_GROUP_TYPE\" INTEGER NOT NULL ," + // 15: customGroupType
                "\"EXPRESSION_REPLY_COUNT\" INTEGER NOT NULL ," + // 16: expressionReplyCount
                "\"NO_DISTURB\" INTEGER NOT NULL ," + // 17: noDisturb
                "\"MARK_READ_NUMBER\" INTEGER NOT NULL ," + // 18: markReadNumber
                "\"MARK_UN_READ_NUMBER\" INTEGER NOT NULL ," + // 19: markUnReadNumber
                "\"STATUS\" INTEGER NOT NULL ," + // 20: status
                "\"GROUP_STATUS\" INTEGER NOT NULL ," + // 21: groupStatus
                "\"INVITE_JOIN_MESSAGE_ID\" INTEGER NOT NULL );"); // 22: inviteJoinMessageId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CONVERSATION_GROUP_ID ON \"CONVERSATION\"" +
                " (\"GROUP_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Conversation entity) {
        // The statement can be reused, and nullable fields are skipped when null, so without
        // clearing them a previous entity's values would stay bound and be written as this one's.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which writes NULL, so the AUTOINCREMENT column
        // assigns the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getConversationType());

        String groupID = entity.getGroupID();
        if (groupID != null) {
            stmt.bindString(3, groupID);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String leadId = entity.getLeadId();
        if (leadId != null) {
            stmt.bindString(5, leadId);
        }

        String groupFaceUrl = entity.getGroupFaceUrl();
        if (groupFaceUrl != null) {
            stmt.bindString(6, groupFaceUrl);
        }
        // Primitive fields are bound even when zero, matching their NOT NULL columns.
        stmt.bindLong(7, entity.getGroupReadSequence());
        stmt.bindLong(8, entity.getOrderKey());
        stmt.bindLong(9, entity.getUnreadMessageCount());
        stmt.bindLong(10, entity.getCurrentReadMaxMessageId());

        Message lastMessage = entity.getLastMessage();
        // A null lastMessage leaves the column NULL, and the readers then give back null instead
        // of calling the converter.
        if (lastMessage != null) {
            stmt.bindString(11, lastMessageConverter.convertToDatabaseValue(lastMessage));
        }

        List<ConversationAtInfo> conversationAtInfoList = entity.getConversationAtInfoList();
        if (conversationAtInfoList != null) {
            stmt.bindString(12, conversationAtInfoListConverter.convertToDatabaseValue(conversationAtInfoList));
        }
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        stmt.bindLong(13, entity.getPinned() ? 1L: 0L);
        stmt.bindLong(14, entity.getAckMsgId());
        stmt.bindLong(15, entity.getAckTimeStamp());
        stmt.bindLong(16, entity.getCustomGroupType());
        stmt.bindLong(17, entity.getExpressionReplyCount());
        stmt.bindLong(18, entity.getNoDisturb() ? 1L: 0L);
        stmt.bindLong(19, entity.getMarkReadNumber());
        stmt.bindLong(20, entity.getMarkUnReadNumber());
        stmt.bindLong(21, entity.getStatus());
        stmt.bindLong(22, entity.getGroupStatus());
        // Index 23 is the last of the 23 columns, ordinal 22 plus one.
        stmt.bindLong(23, entity.getInviteJoinMessageId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Conversation entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getConversationType());

        String groupID = entity.getGroupID();
        if (groupID != null) {
            stmt.bindString(3, groupID);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        String leadId = entity.getLeadId();
        if (leadId != null) {
            stmt.bindString(5, leadId);
        }

        String groupFaceUrl = entity.getGroupFaceUrl();
        if (groupFaceUrl != null) {
            stmt.bindString(6, groupFaceUrl);
        }
        stmt.bindLong(7, entity.getGroupReadSequence());
        stmt.bindLong(8, entity.getOrderKey());
        stmt.bindLong(9, entity.getUnreadMessageCount());
        stmt.bindLong(10, entity.getCurrentReadMaxMessageId());

        Message lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(11, lastMessageConverter.convertToDatabaseValue(lastMessage));
        }

        List<ConversationAtInfo> conversationAtInfoList = entity.getConversationAtInfoList();
        if (conversationAtInfoList != null) {
            stmt.bindString(12, conversationAtInfoListConverter.convertToDatabaseValue(conversationAtInfoList));
        }
        stmt.bindLong(13, entity.getPinned() ? 1L: 0L);
        stmt.bindLong(14, entity.getAckMsgId());
        stmt.bindLong(15, entity.getAckTimeStamp());
        stmt.bindLong(16, entity.getCustomGroupType());
        stmt.bindLong(17, entity.getExpressionReplyCount());
        stmt.bindLong(18, entity.getNoDisturb() ? 1L: 0L);
        stmt.bindLong(19, entity.getMarkReadNumber());
        stmt.bindLong(20, entity.getMarkUnReadNumber());
        stmt.bindLong(21, entity.getStatus());
        stmt.bindLong(22, entity.getGroupStatus());
        stmt.bindLong(23, entity.getInviteJoinMessageId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is at offset, so this works when the entity's columns start later in a
        // joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 23 columns starting at offset; nullable columns give null
        // when NULL, while primitive columns are read directly.
        Conversation entity = new Conversation(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // conversationType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // leadId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupFaceUrl
                cursor.getLong(offset + 6), // groupReadSequence
                cursor.getLong(offset + 7), // orderKey
                cursor.getInt(offset + 8), // unreadMessageCount
                cursor.getLong(offset + 9), // currentReadMaxMessageId
                cursor.isNull(offset + 10) ? null : lastMessageConverter.convertToEntityProperty(cursor.getString(offset + 10)), // lastMessage
                cursor.isNull(offset + 11) ? null : conversationAtInfoListConverter.convertToEntityProperty(cursor.getString(offset + 11)), // conversationAtInfoList
                cursor.getShort(offset + 12) != 0, // pinned
                cursor.getLong(offset + 13), // ackMsgId
                cursor.getLong(offset + 14), // ackTimeStamp
                cursor.getInt(offset + 15), // customGroupType
                cursor.getInt(offset + 16), // expressionReplyCount
                cursor.getShort(offset + 17) != 0, // noDisturb
                cursor.getInt(offset + 18), // markReadNumber
                cursor.getInt(offset + 19), // markUnReadNumber
                cursor.getInt(offset + 20), // status
                cursor.getInt(offset + 21), // groupStatus
                cursor.getLong(offset + 22) // inviteJoinMessageId
        );
        // LAST_MESSAGE is rebuilt through ConversationConvert, so its elements come back as the
        // concrete element classes.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        // Overwrites every field of an existing instance in place, with the same offsets and null
        // handling as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConversationType(cursor.getInt(offset + 1));
        entity.setGroupID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLeadId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupFaceUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupReadSequence(cursor.getLong(offset + 6));
        entity.setOrderKey(cursor.getLong(offset + 7));
        entity.setUnreadMessageCount(cursor.getInt(offset + 8));
        entity.setCurrentReadMaxMessageId(cursor.getLong(offset + 9));
        entity.setLastMessage(cursor.isNull(offset + 10) ? null : lastMessageConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setConversationAtInfoList(cursor.isNull(offset + 11) ? null : conversationAtInfoListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        // getShort != 0 turns the stored 1 or 0 back into the boolean.
        entity.setPinned(cursor.getShort(offset + 12) != 0);
        entity.setAckMsgId(cursor.getLong(offset + 13));
        entity.setAckTimeStamp(cursor.getLong(offset + 14));
        entity.setCustomGroupType(cursor.getInt(offset + 15));
        entity.setExpressionReplyCount(cursor.getInt(offset + 16));
        entity.setNoDisturb(cursor.getShort(offset + 17) != 0);
        entity.setMarkReadNumber(cursor.getInt(offset + 18));
        entity.setMarkUnReadNumber(cursor.getInt(offset + 19));
        entity.setStatus(cursor.getInt(offset + 20));
        entity.setGroupStatus(cursor.getInt(offset + 21));
        entity.setInviteJoinMessageId(cursor.getLong(offset + 22));
    }

    @Override
    public final Long updateKeyAfterInsert(Conversation entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so one inserted with a null id holds
        // its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Conversation entity) {
        // A null entity gives a null key instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Conversation entity) {
        // True only when an id is set; an entity whose id is null is treated as having no key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Rows of this table can be written back by key after they are read.
        return true;
    }

}
