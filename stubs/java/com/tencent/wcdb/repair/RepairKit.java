// Stand-in for WCDB 1.x (com.tencent.wcdb.repair.RepairKit): MasterInfo.save writes the database's schema
// (sqlite_master: type, name, tbl_name, sql; one row a line, tab-separated) to a backup file, unencrypted: the
// passphrase is not used.
package com.tencent.wcdb.repair;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.io.FileWriter;
import java.io.IOException;

public class RepairKit {
    public static class MasterInfo {
        public static boolean save(SQLiteDatabase db, String path, byte[] key) {
            try (Cursor c = db.rawQuery("SELECT type, name, tbl_name, sql FROM sqlite_master", null);
                 FileWriter w = new FileWriter(path)) {
                while (c.moveToNext())
                    w.write(c.getString(0) + "\t" + c.getString(1) + "\t" + c.getString(2) + "\t" + c.getString(3) + "\n");
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }
}
