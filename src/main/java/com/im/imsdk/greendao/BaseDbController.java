/*
 * Keeps one shared greenDAO session for a database name and replaces it when a different name is
 * requested, which is how each user's database is switched in. The constructor opens the database
 * through MyOpenHelper, so schema creation or upgrade runs first, then builds the DaoSession.
 * closeConnection closes the helper, clears the session and drops the shared instance, so the next
 * lookup reopens the database.
 */
package com.im.imsdk.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.im.imsdk.common.IMContext;
import com.im.imsdk.conversation.DaoMaster;
import com.im.imsdk.conversation.DaoSession;

/**
 * 功能：本地DB数据控制器
 */
public class BaseDbController {
    /**
     * Volatile so callers that read it outside the lock see a fully built controller.
     */
    private static volatile BaseDbController baseDbController;
    private static volatile String mDbName = "";
    private final Context context;
    private MyOpenHelper mHelper;
    private DaoSession mDaoSession;

    public BaseDbController(Context context, String mDbName) {
        this.context = context;
        mHelper = new MyOpenHelper(context, mDbName, null);
        DaoMaster mDaoMaster = new DaoMaster(getReadableDatabase(mDbName));//获取可读数据库
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * 关闭session
     */
    private void closeDaoSession() { // 关闭 session
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    /**
     * 关闭helper
     */
    private void closeHelper() { // 关闭 helper
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

    /**
     * 更新数据库(切换用户)
     *
     * @param mDbName name
     */
    public static BaseDbController getInstance(String mDbName) {
        if (BaseDbController.mDbName == null) {
            BaseDbController.mDbName = "";
        }
        // Example: after getInstance("a"), another call with "a" returns the same object without
        // locking, while a call with "b" builds and stores a new controller for that database.
        if (baseDbController == null || !BaseDbController.mDbName.equals(mDbName)) {
            synchronized (BaseDbController.class) {
                // Rechecked under the lock so concurrent calls for the same new name build only
                // one controller.
                if (baseDbController == null || !BaseDbController.mDbName.equals(mDbName)) {
                    Context application = IMContext.getInstance().getApplicationContext();
                    baseDbController = new BaseDbController(application, mDbName);
                    BaseDbController.mDbName = mDbName;
                }
            }
        }
        return baseDbController;
    }

    /**
     * 获取可读数据库
     *
     * @param mDbName name
     */
    private SQLiteDatabase getReadableDatabase(String mDbName) {
        if (mHelper == null) {
            mHelper = new MyOpenHelper(context, mDbName, null);
        }
        return mHelper.getReadableDatabase();
    }

    /**
     * 获取可写数据库
     *
     * @param mDbName name
     */
    private SQLiteDatabase getWritableDatabase(String mDbName) {
        if (mHelper == null) {
            mHelper = new MyOpenHelper(context, mDbName, null);
        }
        return mHelper.getWritableDatabase();
    }

    /**
     * 释放资源
     */
    public void closeConnection() {
        closeHelper();
        closeDaoSession();
        // Clearing the instance forces the next getInstance call to rebuild, even for the same
        // name.
        baseDbController = null;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
