// Stand-in for WCDB 1.x (com.tencent.wcdb.Cursor): the cursor type WCDB's SQLiteDatabase returns; here it is
// Android's own cursor (see database/SQLiteDatabase).
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
