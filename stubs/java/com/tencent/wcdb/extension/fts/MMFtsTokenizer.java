// Stand-in for WCDB 1.x (com.tencent.wcdb.extension.fts.MMFtsTokenizer): the extension that provides the FTS
// tokenizer "mmicu". Android's SQLite cannot load it, so a database it is added to maps "mmicu" to SQLite's
// built-in ICU-free tokenizer TOKENIZER (see SQLiteDatabase.execSQL).
package com.tencent.wcdb.extension.fts;

public final class MMFtsTokenizer {
    public static final MMFtsTokenizer EXTENSION = new MMFtsTokenizer();
    public static final String NAME = "mmicu", TOKENIZER = "unicode61";

    private MMFtsTokenizer() {}
}
