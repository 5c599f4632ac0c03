// Stand-in for WCDB 1.x (com.tencent.wcdb.extension.fts.MMFtsTokenizer): the extension that provides WCDB's
// ICU-based FTS tokenizer "mmicu". Android's SQLite cannot load it, so a database it is added to uses SQLite's own
// ICU tokenizer in its place (see SQLiteDatabase.execSQL).
package com.tencent.wcdb.extension.fts;

public final class MMFtsTokenizer {
    public static final MMFtsTokenizer EXTENSION = new MMFtsTokenizer();
    public static final String NAME = "mmicu", TOKENIZER = "icu";

    private MMFtsTokenizer() {}
}
