// Stand-in for WCDB 1.x (com.tencent.wcdb.database.SQLiteConstraintException): a constraint failed.
package com.tencent.wcdb.database;

public class SQLiteConstraintException extends android.database.SQLException {
    public SQLiteConstraintException(String message) { super(message); }
}
