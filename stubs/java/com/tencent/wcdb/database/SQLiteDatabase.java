// Stand-in for WCDB 1.x (com.tencent.wcdb.database.SQLiteDatabase), whose engine is native (libwcdb.so) and cannot
// load on the JVM: the members the app calls, run on Android's own SQLiteDatabase, which Robolectric runs.
package com.tencent.wcdb.database;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.extension.fts.MMFtsTokenizer;

import java.util.Set;

public final class SQLiteDatabase {
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;
    private final android.database.sqlite.SQLiteDatabase db;
    private final Set<Object> extensions;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db, Set<Object> extensions) {
        this.db = db;
        this.extensions = extensions;
    }

    private static final class WrappedCursor extends CursorWrapper implements Cursor {
        WrappedCursor(android.database.Cursor c) { super(c); }
    }

    private static SQLiteConstraintException constraint(android.database.sqlite.SQLiteConstraintException e) {
        return new SQLiteConstraintException(e.getMessage());
    }

    public void addExtension(MMFtsTokenizer extension) { extensions.add(extension); }

    public String getPath() { return db.getPath(); }

    public void execSQL(String sql) {
        // Only the exact text tokenize=mmicu is rewritten, so a statement with spaces around the
        // equals sign is passed on unchanged.
        if (extensions.contains(MMFtsTokenizer.EXTENSION))
            sql = sql.replace("tokenize=" + MMFtsTokenizer.NAME, "tokenize=" + MMFtsTokenizer.TOKENIZER);
        try {
            db.execSQL(sql);
        } catch (android.database.sqlite.SQLiteConstraintException e) {
            throw constraint(e);
        }
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) { return new WrappedCursor(db.rawQuery(sql, selectionArgs)); }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return new WrappedCursor(db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        try {
            return db.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
        } catch (android.database.sqlite.SQLiteConstraintException e) {
            throw constraint(e);
        }
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            return db.update(table, values, whereClause, whereArgs);
        } catch (android.database.sqlite.SQLiteConstraintException e) {
            throw constraint(e);
        }
    }

    /**
     * A constraint failure during delete comes out as Android's SQLiteConstraintException, not
     * this package's, because only execSQL, insertWithOnConflict and update translate it; WCDB's
     * own database throws its own exception types.
     */
    public int delete(String table, String whereClause, String[] whereArgs) { return db.delete(table, whereClause, whereArgs); }
    public void beginTransaction() { db.beginTransaction(); }
    public void setTransactionSuccessful() { db.setTransactionSuccessful(); }
    public boolean inTransaction() { return db.inTransaction(); }
    public void endTransaction() { db.endTransaction(); }
    public void close() { db.close(); }
}
