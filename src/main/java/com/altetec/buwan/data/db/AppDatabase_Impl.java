/*
 * Implements the concrete AppDatabase on SQLite through Room. It declares four tables, checks on
 * each open that the on-disk columns match what the code expects, and hands out one shared
 * instance per DAO type. createOpenHelper wraps a RoomOpenHelper delegate in the configured
 * open-helper factory. That delegate creates or drops the tables, validates them one by one, and
 * on open stores the handle and starts invalidation tracking before user callbacks run. The DAO
 * accessors build their instances lazily against this database and cache them in volatile fields,
 * so any thread may call them. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package com.altetec.buwan.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.lock.dao.LockHistoryDao;
import app.lock.dao.LockHistoryDaoImpl;
import app.lock.dao.LockPlanDao;
import app.lock.dao.LockPlanDaoImpl;
import app.lock.dao.WhiteListAppDao;
import app.lock.dao.WhiteListAppDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of these fields stays null until its accessor first runs. They are volatile so that a
     * DAO published under the lock is seen fully built by threads that read it on the unlocked
     * fast path.
     */
    public volatile LockHistoryDaoImpl lockHistoryDao;
    public volatile LockPlanDaoImpl lockPlanDao;
    public volatile WhiteListAppDao_Impl whiteListAppDao;

    @Override
    public final WhiteListAppDao whiteListAppDao() {
        WhiteListAppDao_Impl whiteListAppDao_Impl;
        // Once the DAO exists, this fast path returns it without taking the lock. The second null
        // check inside the lock stops two threads that both saw null from each building an
        // instance, so every caller gets the same object.
        if (this.whiteListAppDao != null) {
            return this.whiteListAppDao;
        }
        synchronized (this) {
            if (this.whiteListAppDao == null) {
                this.whiteListAppDao = new WhiteListAppDao_Impl(this);
            }
            // The value is copied into a local while the lock is held, so this thread returns
            // exactly the instance it saw there.
            whiteListAppDao_Impl = this.whiteListAppDao;
        }
        return whiteListAppDao_Impl;
    }

    @Override
    public final LockPlanDao lockPlanDao() {
        LockPlanDaoImpl lockPlanDaoImpl;
        // This uses the same double-checked scheme as whiteListAppDao(), guarding lockPlanDao with
        // the database's own monitor.
        if (this.lockPlanDao != null) {
            return this.lockPlanDao;
        }
        synchronized (this) {
            if (this.lockPlanDao == null) {
                this.lockPlanDao = new LockPlanDaoImpl(this);
            }
            lockPlanDaoImpl = this.lockPlanDao;
        }
        return lockPlanDaoImpl;
    }

    @Override
    public final LockHistoryDao lockHistoryDao() {
        LockHistoryDaoImpl lockHistoryDaoImpl;
        // This uses the same double-checked scheme, sharing one lock with the other accessors.
        // Building one DAO therefore briefly blocks first calls to the others.
        if (this.lockHistoryDao != null) {
            return this.lockHistoryDao;
        }
        synchronized (this) {
            if (this.lockHistoryDao == null) {
                this.lockHistoryDao = new LockHistoryDaoImpl(this);
            }
            lockHistoryDaoImpl = this.lockHistoryDao;
        }
        return lockHistoryDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to track. Writes to the
        // four named tables, the same four created in createAllTables, notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "WhiteListApp", "LockPlan", "LockHistory", "LockPlanCreateLockHistory");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 passed to Delegate is the schema version. The two strings after the delegate are
        // the identity hash compared with room_master_table and the legacy hash RoomOpenHelper
        // also accepts.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The identity hash written below must equal RoomOpenHelper's first hash
                // argument; on open the stored row is compared with it, so any change
                // to these CREATE statements needs both hashes, the schema version and
                // onValidateSchema changed together.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WhiteListApp` (`packageName` TEXT NOT NULL, `mainActivity` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The id column has no NOT NULL, which is why onValidateSchema expects notNull
                // false for LockPlan.id. AUTOINCREMENT keeps ids from being reused after rows are
                // deleted.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `LockPlan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lockTime` INTEGER NOT NULL, `lockType` TEXT NOT NULL, `title` TEXT NOT NULL, `setting` TEXT NOT NULL, `whiteListApp` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `repeatWeekdaysFlag` INTEGER NOT NULL, `repeatAtTime` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `LockHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `startTime` TEXT NOT NULL, `realStartTime` TEXT NOT NULL, `lockTimeLength` INTEGER NOT NULL, `lockSetting` TEXT NOT NULL, `whiteListApp` TEXT NOT NULL, `lockType` TEXT NOT NULL, `realLockTimeLength` INTEGER, `isFinish` INTEGER NOT NULL, `isForceQuit` INTEGER NOT NULL, `extData` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `LockPlanCreateLockHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `planId` INTEGER NOT NULL, `historyId` INTEGER NOT NULL, `activeTimeAtPlan` TEXT NOT NULL, `lockTime` INTEGER NOT NULL)");
                // room_master_table holds the single row that records which schema wrote this
                // file.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 together with INSERT OR REPLACE keeps the table at one row, even
                // if this runs again.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c46a48dbe907d6cd0baf69e76b96031e')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The tables are dropped only when the open helper rebuilds the file.
                // createAllTables then runs on the emptied database.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WhiteListApp`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `LockPlan`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `LockHistory`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `LockPlanCreateLockHistory`");
                // Callbacks are told only after all four tables are gone. The null check covers a
                // database with no callback list.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // RoomOpenHelper calls createAllTables before this method, so callbacks can insert
                // seed rows into tables that already exist.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase must be set before internalInitInvalidationTracker, which installs its
                // tracking on this handle. User callbacks run last, so they see a database that is
                // ready for use.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This clears FTS content-sync triggers before a migration alters tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each table's expected columns are compared with TableInfo.read on the live file.
                // The first mismatch returns false with both descriptions, and later tables go
                // unchecked. Column arguments are: name, type, notNull, primary-key position (0
                // means not in the key), default value, and the entity-origin marker.
                HashMap hashMap = new HashMap(3);
                hashMap.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
                hashMap.put("mainActivity", new TableInfo.Column("mainActivity", "TEXT", true, 0, null, 1));
                // Unlike LockPlan.id, this TEXT key was created NOT NULL, so notNull is true and
                // the primary-key position is 1.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // The two empty sets state that the table has no foreign keys and no indices. An
                // index added on disk would therefore fail the comparison.
                TableInfo tableInfo = new TableInfo("WhiteListApp", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "WhiteListApp");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "WhiteListApp(com.altetec.buwan.data.db.entity.WhiteListApp).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(9);
                // The key is expected nullable because its CREATE lacks NOT NULL. Primary-key
                // position 1 marks it as the single key column.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("lockTime", new TableInfo.Column("lockTime", "INTEGER", true, 0, null, 1));
                hashMap2.put("lockType", new TableInfo.Column("lockType", "TEXT", true, 0, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap2.put("setting", new TableInfo.Column("setting", "TEXT", true, 0, null, 1));
                hashMap2.put("whiteListApp", new TableInfo.Column("whiteListApp", "TEXT", true, 0, null, 1));
                hashMap2.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                hashMap2.put("repeatWeekdaysFlag", new TableInfo.Column("repeatWeekdaysFlag", "INTEGER", true, 0, null, 1));
                hashMap2.put("repeatAtTime", new TableInfo.Column("repeatAtTime", "TEXT", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("LockPlan", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "LockPlan");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "LockPlan(com.altetec.buwan.data.db.entity.LockPlan).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(11);
                // The same nullable-key rule applies here as for LockPlan.id.
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
                hashMap3.put("realStartTime", new TableInfo.Column("realStartTime", "TEXT", true, 0, null, 1));
                hashMap3.put("lockTimeLength", new TableInfo.Column("lockTimeLength", "INTEGER", true, 0, null, 1));
                hashMap3.put("lockSetting", new TableInfo.Column("lockSetting", "TEXT", true, 0, null, 1));
                hashMap3.put("whiteListApp", new TableInfo.Column("whiteListApp", "TEXT", true, 0, null, 1));
                hashMap3.put("lockType", new TableInfo.Column("lockType", "TEXT", true, 0, null, 1));
                // The only nullable non-key column, matching the CREATE above, where
                // realLockTimeLength lacks NOT NULL.
                hashMap3.put("realLockTimeLength", new TableInfo.Column("realLockTimeLength", "INTEGER", false, 0, null, 1));
                hashMap3.put("isFinish", new TableInfo.Column("isFinish", "INTEGER", true, 0, null, 1));
                hashMap3.put("isForceQuit", new TableInfo.Column("isForceQuit", "INTEGER", true, 0, null, 1));
                hashMap3.put("extData", new TableInfo.Column("extData", "TEXT", true, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("LockHistory", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "LockHistory");
                // For example, if the file's LockHistory lacked extData, read3 would list 10
                // columns against the 11 here. equals would fail and the message would show both
                // listings.
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "LockHistory(com.altetec.buwan.data.db.entity.LockHistory).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(5);
                // This key follows the same nullable AUTOINCREMENT pattern. planId and historyId
                // are plain INTEGER columns with no foreign-key constraint.
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap4.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, 1));
                hashMap4.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 0, null, 1));
                hashMap4.put("activeTimeAtPlan", new TableInfo.Column("activeTimeAtPlan", "TEXT", true, 0, null, 1));
                hashMap4.put("lockTime", new TableInfo.Column("lockTime", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("LockPlanCreateLockHistory", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "LockPlanCreateLockHistory");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "LockPlanCreateLockHistory(com.altetec.buwan.data.db.entity.LockPlanCreateLockHistory).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Success is returned only after all four tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c46a48dbe907d6cd0baf69e76b96031e", "5a49cda49c35c284a4e5decc063d6008");
        Context context = databaseConfiguration.context;
        // The helper opens the configured file name. RoomOpenHelper acts as its callback, so
        // create, upgrade and open events reach the delegate above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // This throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All four DELETEs share one transaction, so readers see every table empty at once. If
            // any statement throws, none of them is kept.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `WhiteListApp`");
            writableDatabase.execSQL("DELETE FROM `LockPlan`");
            writableDatabase.execSQL("DELETE FROM `LockHistory`");
            writableDatabase.execSQL("DELETE FROM `LockPlanCreateLockHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so it happens even after a failed delete. A full checkpoint
            // moves write-ahead-log pages into the main file, and the cursor is closed at once.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this thread is still
            // inside an outer one. An example is clearAllTables being called from
            // runInTransaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // The schema has no auto-migrations, so the supplied spec map is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes need to be supplied by the builder.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them requires a TypeConverter class to be
        // registered.
        HashMap hashMap = new HashMap();
        hashMap.put(WhiteListAppDao.class, Collections.emptyList());
        hashMap.put(LockPlanDao.class, Collections.emptyList());
        hashMap.put(LockHistoryDao.class, Collections.emptyList());
        return hashMap;
    }
}
