// Stand-in for WCDB's extension hook (com.tencent.wcdb:wcdb-android 1.1+, not in the served 1.0.8): native
// extensions can't load on the JVM, so an extension maps the SQL names it would register to stock SQLite ones.
package com.tencent.wcdb.extension;

public interface SQLiteExtension {
    String rewriteSql(String sql);
}
