/*
 * Stores and queries one group's chat messages in a table of their own, named from the group id,
 * through a WCDB SQLite helper. MessageBean objects go in through getContentValues and come back
 * through parseMessage, so the column names in those two methods, in ORDER_COLUMNS and in every
 * raw SQL string must agree. Nearly every method opens a database from the helper, asks it to
 * create the message table, runs its statement and closes the database in a finally block; writes
 * run in a transaction that is committed only after the statement succeeds. Most writes serialize
 * on a private lock object, and some methods also synchronize on the instance. Inserts through
 * insertOrReplaceInTx copy file names and text out of the message JSON into customStr1 and
 * customStr2, which searchMessagesBySearchKey matches against. Failures are logged and mostly
 * reported as false, null or an empty list instead of being thrown.
 */
package com.im.imsdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.im.imsdk.bean.message.FileMessageBean;
import com.im.imsdk.bean.message.SendAtAttachmentTextBean;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.message.MessageKey;
import com.im.imsdk.message.TextAtElement;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteConstraintException;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each method gets its own connection from the helper and releases it before returning, so no
 * connection is held between calls. The exception is insertOrReplaceInTx when a caller passes in a
 * database it already opened.
 */
public class GroupMessageDao {
    private final static String TAG = "GroupMessageDao";
    private final GroupMessageDBHelper mDBHelper;
    /**
     * Monitor held around most writes and getAll. insertOrReplaceInTx(List) holds it while calling
     * the single-bean overload, which takes it again; this works because Java monitors are
     * reentrant.
     */
    private final Object mLockObject = new Object();

    /**
     * Projection used by the query-builder reads in getAll and getMessageById. It lists the same
     * 21 columns that getContentValues writes and parseMessage reads, so a new column has to be
     * added in all three places.
     */
    private final String[] ORDER_COLUMNS = {
            "messageId",//消息ID
            "fromId",//消息发送者ID
            "groupId",//组ID
            "message",// 消息正文
            "messageType",//消息类型
            "timeStamp",//时间戳
            "readNumber",//消息已读人数
            "localCustomNumber",//自定义字段
            "path",//路径
            "messageStatus",//消息发送状态
            "nickName",//昵称
            "faceUrl",//头像url
            //-------自定义字段---------//
            "customStr1",
            "customStr2",
            "customStr3",
            "customInt1",
            "customInt2",
            "customInt3",
            "customLong1",
            "customLong2",
            "customJson"};

    /**
     * Set once in the constructor. The table name is built from the constructor argument, not from
     * this field, so assigning a new value here later does not change which table the queries use.
     */
    public String groupId;
    private final String TABLE_NAME;

    /**
     * The group id goes straight into the table name: group "abc" gives table message_abc. The
     * same name is passed to the helper, so every instance for that group works on the same table.
     */
    public GroupMessageDao(Context context, String dbName, String groupId) {
        this.groupId = groupId;
        this.TABLE_NAME = "message_" + groupId;
        mDBHelper = new GroupMessageDBHelper(context, dbName, TABLE_NAME);
    }

    /**
     * @return The values for the database.
     */
    private ContentValues getContentValues(MessageBean bean) {
        // Copies all 21 bean fields into column/value pairs. insert, insertOrReplaceInTx and
        // update all write this full set, so update overwrites every column, messageId included,
        // with the bean's values.
        ContentValues values = new ContentValues();
        values.put("fromId", bean.getFromId());
        values.put("messageId", bean.getMessageId());
        values.put("groupId", bean.getGroupId());
        values.put("messageType", bean.getMessageType());
        values.put("message", bean.getMessage());
        values.put("timeStamp", bean.getTimeStamp());
        values.put("readNumber", bean.getReadNumber());
        values.put("localCustomNumber", bean.getLocalCustomNumber());
        values.put("path", bean.getPath());
        values.put("messageStatus", bean.getMessageStatus());
        values.put("nickName", bean.getNickName());
        values.put("faceUrl", bean.getFaceUrl());
        //-------自定义字段---------//
        values.put("customInt1", bean.getCustomInt1());
        values.put("customInt2", bean.getCustomInt2());
        values.put("customInt3", bean.getCustomInt3());
        values.put("customStr1", bean.getCustomStr1());
        values.put("customStr2", bean.getCustomStr2());
        values.put("customStr3", bean.getCustomStr3());
        values.put("customLong1", bean.getCustomLong1());
        values.put("customLong2", bean.getCustomLong2());
        values.put("customJson", bean.getCustomJson());
        return values;
    }

    /**
     * @param cursor the current data.
     * @return The  value at the current index of the cursor.
     */
    private MessageBean parseMessage(Cursor cursor) {
        // Looks up each column by name, so it works both with the ORDER_COLUMNS projection and
        // with the SELECT * queries, as long as the cursor holds every column read here. It does
        // not move the cursor; callers must position it first with moveToFirst or moveToNext.
        MessageBean bean = new MessageBean();
        bean.setMessageId(cursor.getLong(cursor.getColumnIndex("messageId")));
        bean.setMessage(cursor.getString(cursor.getColumnIndex("message")));
        bean.setFromId(cursor.getString(cursor.getColumnIndex("fromId")));
        bean.setGroupId(cursor.getString(cursor.getColumnIndex("groupId")));
        bean.setMessageType(cursor.getInt(cursor.getColumnIndex("messageType")));
        bean.setTimeStamp(cursor.getLong(cursor.getColumnIndex("timeStamp")));
        bean.setPath(cursor.getString(cursor.getColumnIndex("path")));
        bean.setLocalCustomNumber(cursor.getInt(cursor.getColumnIndex("localCustomNumber")));
        bean.setReadNumber(cursor.getInt(cursor.getColumnIndex("readNumber")));
        bean.setMessageStatus(cursor.getInt(cursor.getColumnIndex("messageStatus")));

        bean.setFaceUrl(cursor.getString(cursor.getColumnIndex("faceUrl")));
        bean.setNickName(cursor.getString(cursor.getColumnIndex("nickName")));

        //--------自定义字段-----------//
        bean.setCustomInt1(cursor.getInt(cursor.getColumnIndex("customInt1")));
        bean.setCustomInt2(cursor.getInt(cursor.getColumnIndex("customInt2")));
        bean.setCustomInt3(cursor.getInt(cursor.getColumnIndex("customInt3")));
        bean.setCustomLong1(cursor.getLong(cursor.getColumnIndex("customLong1")));
        bean.setCustomLong2(cursor.getLong(cursor.getColumnIndex("customLong2")));
        bean.setCustomStr1(cursor.getString(cursor.getColumnIndex("customStr1")));
        bean.setCustomStr2(cursor.getString(cursor.getColumnIndex("customStr2")));
        bean.setCustomStr3(cursor.getString(cursor.getColumnIndex("customStr3")));
        bean.setCustomJson(cursor.getString(cursor.getColumnIndex("customJson")));
        return bean;

    }

    private String parseTableName(Cursor cursor) {
        // Reads the single name column returned by the sqlite_master query in getAllTableNames.
        String message_name = cursor.getString(cursor.getColumnIndex("name"));
        return message_name;
    }

    /**
     * 清理早于指定消息的记录
     */
    public synchronized boolean clearRange(MessageKey userRequest) {
        // Holds both the instance monitor, from the synchronized modifier, and mLockObject for the
        // whole open, delete and close sequence.
        synchronized (mLockObject) {
            boolean success = false;
            String sql = null;
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                // The helper is asked to create this group's table before any statement runs on
                // it. The same step comes before nearly every query in the class.
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                // A row is deleted only when both its id and its timestamp are below the key's
                // values. With messageID 500 and serverTime 1000, a row with id 400 and timeStamp
                // 900 is removed, but one with id 400 and timeStamp 1200 is kept. Both values are
                // numbers written directly into the SQL text.
                sql = "DELETE FROM " + TABLE_NAME + " WHERE messageId < " + userRequest.getMessageID() + " AND timeStamp < " + userRequest.getServerTime();
                db.execSQL(sql);
                // Marking the transaction successful is what lets endTransaction in the finally
                // block commit. An exception skips this line, so endTransaction rolls the delete
                // back.
                db.setTransactionSuccessful();
                success = true;
            } catch (Exception e) {
                IMLog.e(TAG, "clearRange:" + e.getMessage());
            } finally {
                if (db != null) {
                    // The inTransaction check guards endTransaction, because the exception may
                    // come from getWritableDatabase or createMessageTable before beginTransaction
                    // ran.
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return success;
        }
    }

    /**
     * 删除指定组的消息
     */
    public synchronized boolean delete(String groupId) {
        synchronized (mLockObject) {
            boolean success = false;
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                // The parameter hides the groupId field, so rows are chosen by the caller's value,
                // and only from this instance's table.
                String whereClause = "groupId MATCH ?";
                String[] whereArgs = {groupId};
                db.delete(TABLE_NAME, whereClause, whereArgs);
                db.setTransactionSuccessful();
                success = true;
            } catch (Exception e) {
                IMLog.e(TAG, "delete:" + e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return success;
        }
    }

    /**
     * 删除云消息
     */
    public boolean deleteCloudMessages(Long[] messageIds) {
        // Marks rows instead of removing them: the rows stay, their message text is blanked,
        // customInt1 becomes 1 and messageStatus becomes 4. getLastAndNotTipsMassage and
        // searchMessagesBySearchKey filter on these values, so marked rows drop out of their
        // results.
        synchronized (mLockObject) {
            boolean success = false;
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("customInt1", 1);
                values.put("messageStatus", 4);
                values.put("message", "");
                // Ids are joined into an IN list, with no comma after the last one. For example,
                // {3, 7} gives messageId IN (3,7).
                StringBuilder builder = new StringBuilder();
                builder.append("messageId IN (");
                for (int i = 0; i < messageIds.length; i++) {
                    builder.append(messageIds[i]);
                    if (i < messageIds.length - 1) {
                        builder.append(",");
                    }
                }
                builder.append(")");
                // whereArgs is null because the ids are already written into the clause text.
                db.update(TABLE_NAME, values, builder.toString(), null);
                db.setTransactionSuccessful();
                success = true;
            } catch (Exception e) {
                IMLog.e(TAG, "deleteCloudMessages:" + e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return success;
        }
    }

    /**
     * 删除本地消息
     */
    public boolean deleteLocalMessages(Long[] messageIds) {
        // Unlike deleteCloudMessages, these rows are physically removed. It uses the same
        // comma-joined IN clause inside one transaction.
        synchronized (mLockObject) {
            boolean success = false;
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                StringBuilder builder = new StringBuilder();
                builder.append("messageId IN (");
                for (int i = 0; i < messageIds.length; i++) {
                    builder.append(messageIds[i]);
                    if (i < messageIds.length - 1) {
                        builder.append(",");
                    }
                }
                builder.append(")");
                db.delete(TABLE_NAME, builder.toString(), null);
                db.setTransactionSuccessful();
                success = true;
            } catch (Exception e) {
                IMLog.e(TAG, "deleteLocalMessages:" + e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return success;
        }
    }

    /**
     * 执行sql
     */
    public void execSQL(String sql) {
        // Runs a caller-supplied statement only if, after trimming and lowercasing, it does not
        // start with select and contains insert, update or delete somewhere in its text. Any other
        // statement is ignored without a log line and without opening a database.
        SQLiteDatabase db = null;
        try {
            // Locale.ROOT makes the lowercasing independent of the device language, so the keyword
            // checks behave the same on every locale.
            String lower = sql.trim().toLowerCase(Locale.ROOT);
            if (!lower.startsWith("select")) {
                if (lower.contains("insert") || lower.contains("update") || lower.contains("delete")) {
                    db = mDBHelper.getWritableDatabase();
                    // This path does not ask the helper to create the table first, so the
                    // statement runs against whatever tables already exist in the file.
                    db.beginTransaction();
                    db.execSQL(sql);
                    db.setTransactionSuccessful();
                }
            }
        } catch (Exception e) {
            IMLog.e(TAG, "execSQL:" + e.getMessage());
        } finally {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
    }

    /**
     * 获取所有消息
     */
    public List<MessageBean> getAll() {
        // Returns every row of this group's table ordered by messageId ascending. The return line
        // turns a failed query into an empty list, so callers never receive null.
        synchronized (mLockObject) {
            List<MessageBean> messageBeans = null;
            Cursor cursor = null;
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getReadableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                cursor = db.query(TABLE_NAME, ORDER_COLUMNS, null, null,
                        null, null, "messageId ASC");
                // The list is created only once a cursor exists. The return line below covers the
                // case where it never was.
                if (cursor != null) {
                    messageBeans = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        messageBeans.add(parseMessage(cursor));
                    }
                }
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            return messageBeans != null ? messageBeans : new ArrayList<MessageBean>();
        }
    }

    /**
     * 获取数据库中的所有消息的表名
     */
    public synchronized List<String> getAllTableNames() {
        // Lists the name of every table in the database file, sorted by name. Unlike the other
        // readers, it returns null on failure and does not ask the helper to create the message
        // table.
        List<String> nameList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = mDBHelper.getReadableDatabase();
            // sqlite_master holds all tables in the file, so the names of any other tables in the
            // same database are returned as well.
            String query = "SELECT name FROM sqlite_master WHERE type='table' ORDER BY name";
            cursor = database.rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    nameList.add(parseTableName(cursor));
                }
            }
        } catch (Exception e) {
            IMLog.e(TAG, "getAllTableNames:" + e.getMessage());
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return nameList;
    }

    /**
     * 获取不是提示类的最后一条消息
     */
    public MessageBean getLastAndNotTipsMassage() {
        // Returns the newest row by timeStamp that passes every filter. It returns null when no
        // row passes or the query fails.
        MessageBean messageBean = null;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            // The LIKE patterns drop rows whose message JSON contains a noticeType key with one of
            // four listed values. The messageType checks drop four more kinds, and customInt1=0
            // drops rows marked by deleteCloudMessages. The patterns are plain substring tests, so
            // they only match the exact serialized form, with no space after the colon.
            String sql = "SELECT * FROM " + TABLE_NAME + " WHERE "
                    + "message not like '%\"noticeType\":12%' AND "
                    + "message not like '%\"noticeType\":19%' AND "
                    + "message not like '%\"noticeType\":21%' AND "
                    + "message not like '%\"noticeType\":22%' AND "
                    + "messageType<>5 AND "
                    + "messageType<>9 AND "
                    + "messageType<>47 AND "
                    + "messageType<>10000 AND "
                    + "customInt1=0"
                    + " ORDER BY timeStamp DESC LIMIT 1";
            cursor = db.rawQuery(sql, null);
            // moveToFirst returns false on an empty result, which leaves messageBean null.
            if (cursor != null && cursor.moveToFirst()) {
                messageBean = parseMessage(cursor);
            }
        } catch (Exception e) {
            IMLog.e(TAG, "getLastAndNotTipsMassage:" + e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return messageBean;
    }

    /**
     * 查找当前用户最后一次发送的消息
     */
    public MessageBean getLastSendMessage() {
        MessageBean messageBean = null;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            // The current user's id is read from MyUserInfo at call time and written between
            // single quotes. The row must also have messageStatus 2; among those, the newest by
            // timeStamp is returned.
            String sql = "SELECT * FROM " + TABLE_NAME + " WHERE fromId"
                    + " = " + "'" + MyUserInfo.getInstance().getUserId() + "'"
                    + " AND messageStatus MATCH '2'"
                    + " ORDER BY timeStamp DESC LIMIT 1";
            cursor = db.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                messageBean = parseMessage(cursor);
            }
        } catch (Exception e) {
            IMLog.e(TAG, "getLastSendMessage:" + e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return messageBean;
    }

    /**
     * Returns the newest row by timeStamp whose messageStatus matches 2 and whose messageId is
     * below a fixed constant. It returns null when none qualifies or on error. The overload that
     * takes a time argument searches around a given timestamp instead.
     */
    public MessageBean getNearSuccessMessage() {
        MessageBean messageBean = null;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            String sql;
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            sql = "SELECT * FROM " + TABLE_NAME + " WHERE "
                    + "messageStatus MATCH '2'"
                    + " AND messageId<1640966400000 ORDER BY timeStamp DESC LIMIT 1";

            cursor = db.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                messageBean = parseMessage(cursor);
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return messageBean;
    }

    /**
     * 根据消息ID获取消息
     */
    public MessageBean getMessageById(long messageId) {
        MessageBean messageBean = null;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            // The long id is passed as a string argument. Only the first matching row is parsed,
            // and null means either not found or a failed query.
            String whereClause = "messageId MATCH ?";
            String[] whereArgs = {"" + messageId};
            cursor = db.query(TABLE_NAME, ORDER_COLUMNS, whereClause,
                    whereArgs, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    messageBean = parseMessage(cursor);
                }
            }
        } catch (Exception e) {
            IMLog.e(TAG, "getMessageById:" + e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return messageBean;
    }

    /**
     * 根据消息ID集合获取消息集合
     */
    public List<MessageBean> getMessagesById(Long[] ids) {
        List<MessageBean> messageBeans;
        // Null or empty input returns an empty list at once, without opening the database.
        if (ids == null || ids.length == 0) {
            return new ArrayList<>();
        }
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            StringBuilder builder = new StringBuilder();
            // The first id is written bare and each later one gets a leading comma. For example,
            // {5, 9, 12} gives 5,9,12.
            builder.append(ids[0]);
            if (ids.length > 1) {
                for (int i = 1; i < ids.length; i++) {
                    builder.append(",").append(ids[i]);
                }
            }
            // There is no ORDER BY, so the beans come back in whatever order SQLite yields rather
            // than the order of ids. Ids with no row are simply absent from the result.
            String sql = "SELECT * FROM " + TABLE_NAME + " WHERE "
                    + "messageId IN " + "("
                    + builder + ");";
            cursor = db.rawQuery(sql, null);
            messageBeans = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    messageBeans.add(parseMessage(cursor));
                }
            }
        } catch (Exception e) {
            IMLog.e(TAG, "getMessagesById:" + e.getMessage());
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return messageBeans;
    }

    /**
     * Replaces any existing row with the same messageId inside one transaction: it deletes the old
     * row first, then inserts the new one. It returns true only when the insert yields a positive
     * row id, and that is also the only case that commits; otherwise the delete is rolled back
     * too.
     */
    public synchronized boolean insert(MessageBean bean) {
        synchronized (mLockObject) {
            boolean success = false;
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();
                db.delete(TABLE_NAME, "messageId MATCH ?",
                        new String[]{"" + bean.getMessageId()});

                ContentValues values = getContentValues(bean);
                // If the insert still conflicts with a uniqueness rule, CONFLICT_REPLACE removes
                // the conflicting row instead of failing.
                long rowId = db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    success = true;
                    db.setTransactionSuccessful();
                }

            } catch (SQLiteConstraintException e1) {
                // Constraint failures are logged with the bean's group id and leave success false.
                IMLog.e(TAG, "主键重复:" + bean.getGroupId());
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return success;
        }
    }

    /**
     * 传入的数据库为空时自行打开并在结束后关闭
     */
    public void insertOrReplaceInTx(SQLiteDatabase db, MessageBean bean) {
        // Before writing, derives search fields from the message JSON, depending on the message
        // type. Type 2 puts its file name in customStr1. Types 24, 7 and 8 put all file names,
        // joined by ☯, in customStr1 and the message text in customStr2. Type 0 copies the raw
        // message into customStr2. These changes are made on the caller's bean object.
        synchronized (mLockObject) {
            // A null result from jsonToBean leaves customStr1 as it was.
            if (bean.getMessageType() == 2) {
                FileMessageBean fileMessageBean = GsonUtil.jsonToBean(bean.getMessage(), FileMessageBean.class);
                if (fileMessageBean != null) {
                    bean.setCustomStr1(fileMessageBean.getFileName());//将文件名cut1
                }
            } else if (bean.getMessageType() == 24) {
                try {
                    SendAtAttachmentTextBean sendTextBean = GsonUtil.jsonToBean(bean.getMessage(), SendAtAttachmentTextBean.class);
                    StringBuilder stringBuffer = new StringBuilder();
                    // Files a.pdf and b.doc give customStr1 "a.pdf☯b.doc"; a single file gives
                    // just its name with no separator. A null parse result or file list throws
                    // inside the try, and the catch swallows it.
                    for (int i = 0; i < sendTextBean.getFiles().size(); i++) {
                        FileMessageBean fileMessageBean = sendTextBean.getFiles().get(i);
                        stringBuffer.append(fileMessageBean.getFileName());
                        if (i < (sendTextBean.getFiles().size() - 1)) {
                            stringBuffer.append("☯");
                        }
                    }
                    bean.setCustomStr1(stringBuffer.toString());//将文件名cut1
                    bean.setCustomStr2(sendTextBean.getMsg());//将消息内容cut2
                } catch (Exception e) {
                    // 解析失败时不写入检索字段
                }
            } else if (bean.getMessageType() == 0) {
                //普通文本消息cut2
                bean.setCustomStr2(bean.getMessage());
            } else if (bean.getMessageType() == 8
                    || bean.getMessageType() == 7) {
                // Same derivation as the type 24 branch, applied to types 8 and 7.
                try {
                    SendAtAttachmentTextBean sendTextBean = GsonUtil.jsonToBean(bean.getMessage(), SendAtAttachmentTextBean.class);
                    StringBuilder stringBuffer = new StringBuilder();
                    for (int i = 0; i < sendTextBean.getFiles().size(); i++) {
                        FileMessageBean fileMessageBean = sendTextBean.getFiles().get(i);
                        stringBuffer.append(fileMessageBean.getFileName());//文件名cut1
                        if (i < (sendTextBean.getFiles().size() - 1)) {
                            stringBuffer.append("☯");
                        }
                    }
                    bean.setCustomStr1(stringBuffer.toString());//将文件名cut1
                    bean.setCustomStr2(sendTextBean.getMsg());//将消息内容cut2
                } catch (Exception e) {
                    // 解析失败时不写入检索字段
                }

            }
            long rowId;
            boolean isAutomatic = false;
            try {
                // A null db means this call owns the connection: it opens it, creates the table
                // and closes it at the end. A database passed in by the caller is left open for
                // the caller.
                if (db == null) {
                    isAutomatic = true;
                    db = mDBHelper.getWritableDatabase();
                    mDBHelper.createMessageTable(db, TABLE_NAME);
                }
                // Each bean gets its own transaction, nested inside any transaction the caller
                // already began on db.
                db.beginTransaction();
                // Deleting first and then inserting makes the write an upsert keyed on messageId.
                // The transaction commits only when the insert returns a positive row id.
                db.delete(TABLE_NAME, "messageId MATCH ?",
                        new String[]{"" + bean.getMessageId()});

                ContentValues values = getContentValues(bean);
                rowId = db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    db.setTransactionSuccessful();
                }
            } catch (SQLiteConstraintException e1) {
                IMLog.e(TAG, "主键重复");
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    // Only a database opened here is closed. The list overload relies on this to
                    // reuse one connection for the whole batch.
                    if (isAutomatic) {
                        db.close();
                    }
                }
            }
        }
    }

    public void insertOrReplaceInTx(MessageBean messageBean) {
        // Single-bean form: passing null makes the overload above open and close its own database.
        insertOrReplaceInTx(null, messageBean);
    }

    public void insertOrReplaceInTx(List<MessageBean> messageBeans) {
        // An empty list returns without opening the database. A null list throws here, outside the
        // try.
        if (messageBeans.isEmpty()) {
            return;
        }
        synchronized (mLockObject) {
            SQLiteDatabase db = null;
            try {
                // Opens one writable connection for the whole batch, and each bean still commits
                // in its own transaction. A bean whose write fails is logged inside that call, and
                // the loop moves on to the next bean.
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                for (MessageBean msg :
                        messageBeans) {
                    insertOrReplaceInTx(db, msg);
                }
            } catch (SQLiteConstraintException e1) {
                IMLog.e(TAG, "主键重复");
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
            } finally {
                if (db != null) {
                    // Ends any transaction an exception left open before the shared connection is
                    // closed.
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
        }
    }

    public synchronized List<MessageBean> searchLastPagingAndNoOfflineMessage(int size, long timeStamp) {
        Cursor cursor = null;
        List<MessageBean> list;
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getWritableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            String sql;
            // Returns up to size rows at or before timeStamp, newest first. For example, size 20
            // and timeStamp 1000 gives the 20 latest rows with timeStamp ≤ 1000.
            sql = "SELECT * FROM " + TABLE_NAME + " WHERE timeStamp <= " + timeStamp
                    + " ORDER BY timeStamp DESC LIMIT " + size;
            cursor = db.rawQuery(sql, null);
            list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(parseMessage(cursor));
                }
            }
        } catch (Exception e) {
            IMLog.e(TAG, "searchPaging:" + e.getMessage());
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return list;
    }

    /**
     * Pages through the table by timeStamp, with offset choosing the mode and count setting the
     * page size. An empty offset gives the newest count rows. Otherwise stamp is the anchor:
     * isPrev gives older rows newest first, and otherwise newer rows oldest first.
     */
    public synchronized List<MessageBean> searchPaging(String type, String offset, long stamp, int count, boolean isPrev) {
        Cursor cursor = null;
        List<MessageBean> list;
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getWritableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            String sql;
            // Offset "1" with isPrev returns an empty list. equals runs before the isEmpty check,
            // so a null offset throws here and the catch returns an empty list.
            if (offset.equals("1") && isPrev) {
                return new ArrayList<>();
            }

            if (TextUtils.isEmpty(offset)) {
                sql = "SELECT * FROM " + TABLE_NAME +
                        " ORDER BY timeStamp DESC LIMIT " + count;
            } else {
                if (isPrev) {//较老的消息
                    // With stamp 1000, count 20 and isPrev true, this returns the 20 rows just
                    // below 1000, in descending order; rows exactly at the stamp are excluded both
                    // ways.
                    sql = "SELECT * FROM " + TABLE_NAME
                            + " WHERE timeStamp<" + stamp
                            + " ORDER BY timeStamp DESC LIMIT " + count;
                } else {
                    // Newer pages come back ascending, so in both directions the row nearest the
                    // anchor comes first.
                    sql = "SELECT * FROM " + TABLE_NAME
                            + " WHERE timeStamp>" + stamp
                            + " ORDER BY timeStamp ASC LIMIT " + count;
                }
            }
            cursor = db.rawQuery(sql, null);

            list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(parseMessage(cursor));
                }
            }
        } catch (Exception e) {
            IMLog.e(TAG, "searchPaging:" + e.getMessage());
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return list;
    }


    /**
     * 根据关键字搜索
     */
    public synchronized List<MessageBean> searchMessagesBySearchKey(String toId, String searchKey, List<Integer> typeList) {
        // Builds one query from typeList, then filters the rows again in Java. Every branch
        // excludes messageStatus 4 and 6, so rows marked by deleteCloudMessages never appear; most
        // branches also require customInt1=0.
        Cursor cursor = null;
        List<MessageBean> list;
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            String sql = "";
            String[] args = null;
            //不包括所有的类型搜索
            if (typeList != null && !typeList.isEmpty() && !(typeList.contains(0) && typeList.contains(2))) {
                if (typeList.size() == 1) {
                    if (typeList.get(0) == 0) {
                        // Type 0 alone searches text: message types 0, 7 and 8 whose message
                        // column matches the key. The trailing * in the argument makes it a prefix
                        // term in the full-text query syntax.
                        sql = "SELECT * FROM " + TABLE_NAME
                                + " WHERE messageStatus<>4 AND messageStatus<>6 AND customInt1=0"
                                + " AND (messageType=0 OR messageType=7 OR messageType=8)"
                                + " AND message MATCH ? ORDER BY timeStamp DESC";
                        args = new String[]{searchKey + "*"};

                    } else if (typeList.get(0) == 2) {
                        // Type 2 alone lists file-carrying message types. With an empty key every
                        // such row is returned; otherwise customStr1, the joined file names
                        // written by insertOrReplaceInTx, must match.
                        if (TextUtils.isEmpty(searchKey)) {
                            sql = "SELECT * FROM " + TABLE_NAME
                                    + " WHERE ( messageType=2 OR messageType=7 OR messageType=8 OR messageType=24)"
                                    + " AND messageStatus<>4 AND messageStatus<>6 AND customInt1=0"
                                    + " ORDER BY timeStamp DESC";
                        } else {
                            sql = "SELECT * FROM " + TABLE_NAME
                                    + " WHERE ( messageType=2 OR messageType=7 OR messageType=8 OR messageType=24)"
                                    + " AND messageStatus<>4 AND messageStatus<>6 AND customInt1=0"
                                    + " AND customStr1 MATCH ?"
                                    + " ORDER BY timeStamp DESC";
                            args = new String[]{searchKey + "*"};
                        }
                    }
                } else if (typeList.size() == 2) {
                    // Types 1 and 4 together select those kinds plus 7, 8 and 24. The keyed
                    // variant matches on customStr1 and does not require customInt1=0.
                    if (typeList.contains(1) && typeList.contains(4)) {
                        if (TextUtils.isEmpty(searchKey)) {
                            sql = "SELECT * FROM " + TABLE_NAME
                                    + " WHERE ( messageType=1 OR messageType=4 OR messageType=7 OR messageType=8 OR messageType=24)"
                                    + " AND messageStatus<>4 AND messageStatus<>6 AND customInt1=0"
                                    + " ORDER BY timeStamp DESC";
                        } else {
                            sql = "SELECT * FROM " + TABLE_NAME
                                    + " WHERE ( messageType=1 OR messageType=4 OR messageType=7 OR messageType=8 OR messageType=24)"
                                    + " AND messageStatus<>4 AND messageStatus<>6"
                                    + " AND customStr1 MATCH ?"
                                    + " ORDER BY timeStamp DESC";
                            args = new String[]{searchKey + "*"};
                        }
                    }
                } else {
                    // A list of three or more types without both 0 and 2 searches only plain text
                    // messages.
                    sql = "SELECT * FROM " + TABLE_NAME
                            + " WHERE messageStatus<>4 AND messageStatus<>6  AND customInt1=0"
                            + " AND messageType=0"
                            + " AND message MATCH ? ORDER BY timeStamp DESC";
                    args = new String[]{searchKey + "*"};
                }
            } else {
                // The combined search ORs three clauses, each bound to the same prefix term. The
                // first matches text kinds with a NULL customStr2 on message, the second matches
                // file kinds on customStr1, and the third matches text kinds on customStr2. Rows
                // without customStr2 are therefore still searched through the message column.
                sql = "SELECT * FROM " + TABLE_NAME
                        + " WHERE ( messageStatus<>4 AND messageStatus<>6 AND customInt1=0"
                        + " AND (messageType=0 OR messageType=7 OR messageType=8)"
                        + " AND customStr2 IS NULL"
                        + " AND message MATCH ?) OR ("
                        + " messageStatus<>4 AND messageStatus<>6"
                        + " AND  ( messageType=2 OR messageType=7 OR messageType=8 OR messageType=24) "
                        + " AND customStr1 MATCH ?) OR ("
                        + " messageStatus<>4 AND messageStatus<>6"
                        + " AND (messageType=0 OR messageType=7 OR messageType=8 OR messageType=24)"
                        + " AND customStr2 MATCH ?) ORDER BY timeStamp DESC";
                args = new String[]{searchKey + "*", searchKey + "*", searchKey + "*"};
            }
            // args stays null for the keyless branches, which matches their SQL having no
            // placeholders.
            cursor = db.rawQuery(sql, args);
            if (cursor != null) {
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    MessageBean messageBean = parseMessage(cursor);
                    // Type 0 rows are kept only if the raw message contains the key, ignoring
                    // case; for example, key "Hi" keeps "say hi". A null searchKey throws here
                    // when such a row is reached, and the outer catch then returns an empty list.
                    if (messageBean.getMessageType() == 0) {
                        String string = messageBean.getMessage();
                        if (!string.toLowerCase().contains(searchKey.toLowerCase())) {
                            continue;
                        }
                    } else if (messageBean.getMessageType() == 8
                            || messageBean.getMessageType() == 7) {//如果是搜索则进一步处理
                        // For types 7 and 8, the JSON is parsed to decide. With a key and a
                        // typeList holding 0, the row stays if its at-text contains the key; if
                        // not, it is dropped only when typeList also holds 2 and no file name
                        // contains the key. A typeList without 0 keeps the row.
                        try {
                            SendAtAttachmentTextBean sendTextBean = GsonUtil.jsonToBean(messageBean.getMessage(), SendAtAttachmentTextBean.class);
                            if (!TextUtils.isEmpty(searchKey)) {
                                if (typeList.contains(0)) {//搜索条件1
                                    // Casts the first element of the mapped message to
                                    // TextAtElement. A ClassCastException or any other failure
                                    // jumps to the catch below.
                                    TextAtElement textAtElement = (TextAtElement) MessageMapping.getTMessage(messageBean).getMessageBaseElements().get(0);
                                    String string = textAtElement.getAtTextContent();
                                    if (!string.toLowerCase().contains(searchKey.toLowerCase()) && typeList.contains(2)) {
                                        boolean isContains = false;
                                        for (int i = 0; i < sendTextBean.getFiles().size(); i++) {
                                            FileMessageBean fileMessageBean = sendTextBean.getFiles().get(i);
                                            String fileName = fileMessageBean.getFileName();
                                            if (fileName.toLowerCase().contains(searchKey.toLowerCase())) {
                                                isContains = true;
                                            }
                                        }
                                        if (!isContains) {
                                            continue;
                                        }
                                    }
                                }
                            } else {
                                // With an empty key, typeList decides what is required. If it
                                // holds 2, the row needs at least one file; otherwise it needs at
                                // least one image or video. A null typeList keeps the row.
                                if (typeList != null) {
                                    if (typeList.contains(2)) {
                                        if (sendTextBean.getFiles().isEmpty()) {
                                            continue;
                                        }
                                    } else {
                                        if (sendTextBean.getImages().size() + sendTextBean.getVideos().size() == 0) {//如果图片和视频数量0，则跳过
                                            continue;
                                        }
                                    }

                                }

                            }
                        } catch (Exception e) {
                            // Fallback when parsing or filtering throws: the row is kept only if
                            // its at-text contains the key. An exception raised here is not caught
                            // locally; it ends the whole search, and the outer catch returns an
                            // empty list.
                            TextAtElement textAtElement = (TextAtElement) MessageMapping.getTMessage(messageBean).getMessageBaseElements().get(0);
                            String string = textAtElement.getAtTextContent();
                            if (!string.toLowerCase().contains(searchKey.toLowerCase())) {
                                continue;
                            }
                        }
                    }

                    // Rows reach the list in SQL order, newest timeStamp first.
                    list.add(messageBean);
                }
            } else {
                list = new ArrayList<>();
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return list;
    }

    /**
     * @param msgID 消息ID
     * @param bean  消息内容
     * @return 是否成功
     * 更新数据库消息体
     */
    public boolean update(long msgID, MessageBean bean) {
        // Overwrites every column of the row whose messageId matches msgID with the bean's values,
        // messageId included, so a bean carrying another id changes the row's id. A zero count
        // leaves the transaction unmarked, so it rolls back. The return value is false only when
        // an exception occurred.
        synchronized (mLockObject) {
            boolean success = false;
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();

                ContentValues values = getContentValues(bean);
                int count = db.update(TABLE_NAME, values, "messageId MATCH ?",
                        new String[]{String.valueOf(msgID)});
                if (count > 0) {
                    db.setTransactionSuccessful();
                }
                success = true;
            } catch (Exception e) {
                IMLog.e(TAG, e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return success;
        }
    }

    /**
     * 根据消息ID更新消息的已读人数
     *
     * @param readMsgIds 已读人数与对应的消息ID
     */
    public boolean updateReadNum(Map<Integer, List<Long>> readMsgIds) {
        synchronized (mLockObject) {
            boolean success = false;
            SQLiteDatabase db = null;
            try {
                db = mDBHelper.getWritableDatabase();
                mDBHelper.createMessageTable(db, TABLE_NAME);
                db.beginTransaction();

                // Each map entry pairs a read count with the message ids it applies to. All
                // entries run in one transaction, so one failing statement rolls back every entry.
                for (Integer key : readMsgIds.keySet()) {
                    StringBuilder builder = new StringBuilder();
                    // Ids are comma-joined for the IN list. For example, [10, 11] gives 10,11.
                    for (int i = 0; i < readMsgIds.get(key).size(); i++) {
                        if (i > 0) {
                            builder.append(",");
                        }
                        builder.append(readMsgIds.get(key).get(i));
                    }
                    String sql;
                    // Key -1 overwrites any count except rows already at -1. Both branches exclude
                    // readNumber -1, so once a row is set to -1 this method never changes it
                    // again.
                    if (key == -1) {
                        sql = "UPDATE " + TABLE_NAME + " SET "
                                + "readNumber = " + key
                                + " WHERE "
                                + "messageId IN " + "("
                                + builder + ")"
                                + " AND "
                                + "readNumber <> -1 "
                                + " AND "
                                + "fromId"
                                + " = " + "'" + MyUserInfo.getInstance().getUserId() + "'"
                        ;
                    } else {
                        // Other keys only raise the count. Key 5 on ids 10 and 11 sets readNumber
                        // to 5 where it is below 5, so a row at 7 keeps 7. Both forms touch only
                        // messages sent by the current user.
                        sql = "UPDATE " + TABLE_NAME + " SET "
                                + "readNumber = " + key
                                + " WHERE "
                                + "messageId IN " + "("
                                + builder + ")"
                                + " AND "
                                + "readNumber < " + key
                                + " AND "
                                + "readNumber <> -1 "
                                + " AND "
                                + "fromId"
                                + " = " + "'" + MyUserInfo.getInstance().getUserId() + "'"
                        ;
                    }
                    db.execSQL(sql);
                }
                // The transaction commits only after every entry's statement has run without an
                // exception.
                db.setTransactionSuccessful();
                success = true;
            } catch (Exception e) {
                IMLog.e(TAG, "updateReadNum:" + e.getMessage());
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
            }
            return success;
        }
    }


    /**
     * Finds the messageStatus-2 row closest to time on one side, excluding time itself. isPre
     * takes the latest earlier row; otherwise it takes the earliest later one. With rows at 100,
     * 200 and 300 and time 200, isPre gives the row at 100 and the other mode the row at 300.
     */
    public MessageBean getNearSuccessMessage(long time, boolean isPre) {
        MessageBean messageBean = null;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getReadableDatabase();
            mDBHelper.createMessageTable(db, TABLE_NAME);
            String sql;
            if (isPre) {
                sql = "SELECT * FROM " + TABLE_NAME + " WHERE "
                        + "messageStatus MATCH '2'"
                        + " AND "
                        + "timeStamp<" + time
                        + " ORDER BY timeStamp DESC LIMIT 1";
            } else {
                sql = "SELECT * FROM " + TABLE_NAME + " WHERE "
                        + "messageStatus MATCH '2'"
                        + " AND "
                        + "timeStamp>" + time
                        + " ORDER BY timeStamp ASC LIMIT 1";
            }
            cursor = db.rawQuery(sql, null);
            // An empty result leaves messageBean null, which is what callers receive when no row
            // lies on that side of time.
            if (cursor != null && cursor.moveToFirst()) {
                messageBean = parseMessage(cursor);
            }
        } catch (Exception e) {
            IMLog.e(TAG, e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return messageBean;
    }


}
