// Stand-in for WCDB's FTS tokenizer extension (MMFtsTokenizer, native "mmicu" tokenizer): maps it to SQLite's
// built-in unicode61 tokenizer.
package com.tencent.wcdb.extension.fts;

import com.tencent.wcdb.extension.SQLiteExtension;

public final class MMFtsTokenizer {
    public static final SQLiteExtension EXTENSION = sql -> sql.replace("tokenize=mmicu", "tokenize=unicode61");
}
