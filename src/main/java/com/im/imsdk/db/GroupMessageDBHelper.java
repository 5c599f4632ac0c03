/*
 * Opens one WCDB database per user and keeps one FTS4 full-text table per group, named by the
 * group id and tokenized with mmicu. createMessageTable checks sqlite_master through tableIsExist
 * and creates the table only when it is absent. A true result is cached per helper instance.
 * onCreate creates the table and saves RepairKit master info beside the file. onUpgrade drops this
 * group's table and runs onCreate again. A static list shared by all instances marks table names
 * whose CREATE is in progress.
 */
package com.im.imsdk.db;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.im.imsdk.common.IMLog;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;
import com.tencent.wcdb.extension.fts.MMFtsTokenizer;
import com.tencent.wcdb.repair.RepairKit;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:群消息数据库
 */
public class GroupMessageDBHelper extends SQLiteOpenHelper {

    /**
     * This list is shared by every helper. A name stays in it only while its CREATE statement
     * runs, and createTable returns early for a name already listed.
     */
    public static List<String> creatingTables = new ArrayList<>();
    public static final int DB_VERSION = 1;//数据库版本
    private final String TAG = getClass().getSimpleName();
    /**
     * Used only in the close log message.
     */
    private String DB_NAME = "";
    /**
     * Passed to RepairKit when onCreate saves master info next to the database file.
     */
    public byte[] BACKUP_PASSPHRASE = "BACKUP_PASSPHRASE".getBytes();
    //表名
    private final String TABLE_NAME;
    /**
     * Once true, this stays true for the instance, so later calls skip the sqlite_master query. A
     * false result is checked again on each call.
     */
    private boolean mTableIsExist;

    public GroupMessageDBHelper(@Nullable Context context, String userid, String groupId) {
        // Every group of one user shares the file userid + "_message". Each group gets its own
        // table inside it.
        super(context, userid + "_message", null, DB_VERSION, null);
        this.TABLE_NAME = groupId;
        DB_NAME = userid + "_message";
    }

    private void createTable(SQLiteDatabase db) {

        if (creatingTables.contains(TABLE_NAME)) {
            return;
        }

        IMLog.i(TAG + "创建表", TABLE_NAME);
        // 创建表的sql语句
        String createTableSql = "CREATE VIRTUAL TABLE IF NOT EXISTS " + TABLE_NAME + " USING fts4(" +
                "messageId INTEGER," +
                "fromId TEXT," +
                "groupId TEXT," +
                "message TEXT," +
                "messageType INTEGER," +
                "timeStamp INTEGER," +
                "readNumber INTEGER," +
                "path TEXT," +
                "localCustomNumber INTEGER," +
                "messageStatus INTEGER," +
                "nickName TEXT," +
                "faceUrl TEXT," +
                "customStr1 TEXT," +
                "customStr2 TEXT," +
                "customStr3 TEXT," +
                "customInt1 INTEGER," +
                "customInt2 INTEGER," +
                "customInt3 INTEGER," +
                "customLong1 INTEGER," +
                "customLong2 INTEGER," +
                "customJson TEXT," +
                "tokenize=mmicu)";
        try {
            // The name is added before the statement runs. The finally block removes it even if
            // the statement fails, so a failed create can be tried again.
            creatingTables.add(TABLE_NAME);
            db.execSQL(createTableSql);
            IMLog.d(TAG, "createMessageTable" + "成功");
        } catch (Exception e) {
            // Failures are only logged, and the caller gets no signal.
            LogUtils.e(TAG, e.getMessage());
        } finally {

            creatingTables.remove(TABLE_NAME);
        }
    }

    @Override
    public synchronized void close() {
        super.close();
        IMLog.i(TAG, DB_NAME + "数据库关闭了");
    }

    /**
     * The existence check uses the tableName argument, but createTable creates the table named by
     * the group id given to the constructor.
     */
    public void createMessageTable(SQLiteDatabase db, String tableName) {
        try {
            //创建表之前先判断表是否存在！
            if (!mTableIsExist) {
                mTableIsExist = tableIsExist(db, tableName);
            }

            if (!mTableIsExist) {
                createTable(db);
            }


        } catch (Exception e) {
            IMLog.e(TAG + "createMessageTable", e.getMessage());
        }
    }


    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // The mmicu tokenizer must be registered here, before any statement uses it, or the CREATE
        // VIRTUAL TABLE statement fails.
        db.addExtension(MMFtsTokenizer.EXTENSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.createTable(db);
        // The backup info is written to the database path with "-mbak" appended.
        RepairKit.MasterInfo.save(db, db.getPath() + "-mbak", BACKUP_PASSPHRASE);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // drop之前先判断表是否存在
        String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
        IMLog.i(TAG + "GroupMessageDBHelper", sql);
        // Only this helper's group table is dropped, and other groups' tables in the file stay.
        // onCreate then recreates it empty, so this group's stored rows are gone after an upgrade.
        db.execSQL(sql);
        this.onCreate(db);
    }


    /**
     * 判断某张表是否存在
     *
     * @param tableName 表名
     * @return 表存在时为 true
     */
    public boolean tableIsExist(SQLiteDatabase db, String tableName) {

        // A null name counts as absent.
        if (tableName == null) {
            return false;
        }
        boolean result = false;
        Cursor cursor = null;
        try {
            // 查询语句，到数据库查找该表名的desc
            String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
            // The name is trimmed first, so " g1 " matches a table named g1.
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }

        } catch (Exception e) {
            IMLog.e("tableIsExist", e.getMessage());
        } finally {
            // The cursor is closed even when the query throws. Errors are logged and the method
            // returns false.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
