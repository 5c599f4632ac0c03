// Stand-in for WCDB 1.x (com.tencent.wcdb.database.SQLiteOpenHelper): Android's SQLiteOpenHelper underneath, handing
// the subclass this package's SQLiteDatabase. Extensions added in onConfigure stay with this helper's database.
package com.tencent.wcdb.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteException;

import java.util.HashSet;
import java.util.Set;

public abstract class SQLiteOpenHelper {
    private final Set<Object> extensions = new HashSet<>();
    private final android.database.sqlite.SQLiteOpenHelper helper;

    public SQLiteOpenHelper(Context context, String name, android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, factory, version, errorHandler) {
            @Override public void onConfigure(android.database.sqlite.SQLiteDatabase db) { SQLiteOpenHelper.this.onConfigure(wrap(db)); }
            @Override public void onCreate(android.database.sqlite.SQLiteDatabase db) { SQLiteOpenHelper.this.onCreate(wrap(db)); }
            @Override public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int o, int n) { SQLiteOpenHelper.this.onUpgrade(wrap(db), o, n); }
            @Override public void onDowngrade(android.database.sqlite.SQLiteDatabase db, int o, int n) { SQLiteOpenHelper.this.onDowngrade(wrap(db), o, n); }
        };
    }

    private SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) { return new SQLiteDatabase(db, extensions); }

    /**
     * A new wrapper is made on every call, so two calls give two different objects, unlike WCDB,
     * whose helper hands back its one open database object.
     */
    public SQLiteDatabase getWritableDatabase() { return wrap(helper.getWritableDatabase()); }
    public SQLiteDatabase getReadableDatabase() { return wrap(helper.getReadableDatabase()); }
    public synchronized void close() { helper.close(); }

    public void onConfigure(SQLiteDatabase db) {}
    public abstract void onCreate(SQLiteDatabase db);
    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }
}
