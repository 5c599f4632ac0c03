// Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn:GreenDaoUpgradeHelper, JitPack only): on a schema change
// it drops and recreates all tables through the caller's listener (the rows are not carried over).
package com.github.yuweiguocn.library.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public final class MigrationHelper {
    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
    }

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }
}
