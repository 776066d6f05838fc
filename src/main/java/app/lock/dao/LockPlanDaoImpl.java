/*
 * Implements LockPlanDao with Room. Writes and counts are wrapped in Callables run by
 * CoroutinesRoom.execute, and observe methods return Flows from CoroutinesRoom.createFlow that
 * rerun their query whenever the LockPlan table changes. Rows become LockPlan objects by column
 * name: lockType is stored as an enum-name string through lockTypeFromString and lockTypeToString,
 * and the setting and whiteListApp text is decoded by the shared settingConverter. The adapters
 * and the shared UPDATE statement built in the constructor use this DAO for its database and
 * converter. Count queries release their query after one run, while each observed query lives
 * until its callable is finalized.
 */
package app.lock.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.LockPlanCreateLockHistory;

import com.altetec.buwan.data.db.AppDatabase;
import com.altetec.buwan.data.db.LockType;
import com.altetec.buwan.data.db.entity.LockPlan;
import com.altetec.buwan.data.db.entity.WhiteListApp;
import com.altetec.buwan.data.pojo.GlobalSetting;

import app.converter.DateConverter;
import app.converter.GlobalSettingConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LockPlanDaoImpl extends LockPlanDao {
    /**
     * Shared by the insertion adapter, which serializes plan settings and white-list apps, and by
     * every read here that decodes them back.
     */
    public final GlobalSettingConverter settingConverter = new GlobalSettingConverter();
    public final DateConverter dateConverter = new DateConverter();
    /**
     * IntegerCountQuery, SingleLongQuery and LockPlanHistoryInsertCallable reach the database
     * through this field.
     */
    public final RoomDatabase database;
    public final LockPlanInsertionAdapter planInsertionAdapter;
    public final LockPlanHistoryInsertionAdapter historyInsertionAdapter;
    public final LockPlanDeletionAdapter planDeletionAdapter;
    /**
     * A single reusable UPDATE statement; activateLockPlan acquires it and must release it after
     * each use.
     */
    public final LockPlanActivateStatement activateStatement;

    /**
     * Maps a stored lockType string back to its enum. Null stays null, and any string other than
     * the four names throws IllegalArgumentException, which then surfaces from whichever query
     * callable was reading the row.
     */
    public static LockType lockTypeFromString(LockPlanDaoImpl dao, String value) {
        LockType type;
        if (value == null) {
            type = null;
        } else {
            switch (value) {
                case "Strict":
                    type = LockType.Strict;
                    break;
                case "Regular":
                    type = LockType.Regular;
                    break;
                case "OneKeyLock":
                    type = LockType.OneKeyLock;
                    break;
                case "Supervise":
                    type = LockType.Supervise;
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
            }
        }
        return type;
    }

    /**
     * Field initializers, including settingConverter, run before this body, so the adapters that
     * receive this DAO can use the converter as soon as they exist.
     */
    public LockPlanDaoImpl(AppDatabase database) {
        this.database = database;
        planInsertionAdapter = new LockPlanInsertionAdapter(this, database);
        historyInsertionAdapter = new LockPlanHistoryInsertionAdapter(this, database);
        planDeletionAdapter = new LockPlanDeletionAdapter(database);
        activateStatement = new LockPlanActivateStatement(database);
    }

    /**
     * The inverse of lockTypeFromString. The strings must match it exactly, because they are
     * stored in the lockType column and compared there by the queries below.
     */
    public static String lockTypeToString(LockType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case OneKeyLock:
                return "OneKeyLock";
            case Strict:
                return "Strict";
            case Supervise:
                return "Supervise";
            case Regular:
                return "Regular";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }

    @Override
    public final Object insertLockPlanCreateHistory(LockPlanCreateLockHistory history, Continuation<? super Unit> continuation) {
        LockPlanHistoryInsertCallable callable = new LockPlanHistoryInsertCallable(this, history);
        // Passing true makes Room run the callable in its transaction context rather than on the
        // plain query executor.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object deleteLockPlan(LockPlan plan, Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached, so an exception from handle rolls the delete back.
                database.beginTransaction();
                try {
                    planDeletionAdapter.handle(plan);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        // Runs in Room's transaction context like the other writes.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Flow<LockPlan> observeActiveLockPlan() {
        // The query is acquired once per Flow and reused by every rerun, which is why it is
        // released in finalize rather than after each call.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LockPlan WHERE isActive = 1 LIMIT 1", 0);
        // Any write to a table listed here makes the Flow rerun the callable and emit again.
        String[] tables = {"LockPlan"};
        Callable<LockPlan> callable = new Callable<LockPlan>() {
            @Override
            public LockPlan call() {
                LockPlan plan = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Columns are looked up by name, so the order of SELECT * does not matter, but
                    // a missing column throws before any row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int lockTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lockTime");
                    int lockTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lockType");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int settingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "setting");
                    int whiteListAppColumn = CursorUtil.getColumnIndexOrThrow(cursor, "whiteListApp");
                    int isActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int repeatWeekdaysFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatWeekdaysFlag");
                    int repeatAtTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatAtTime");
                    // When no row is active, the result is null and the Flow emits null. If
                    // several rows had isActive = 1, LIMIT 1 without ORDER BY would take whichever
                    // row SQLite returns first; activateLockPlan's single UPDATE leaves only rows
                    // with the given id active.
                    if (cursor.moveToFirst()) {
                        Long id = cursor.isNull(idColumn) ? null
                                : Long.valueOf(cursor.getLong(idColumn));
                        int lockTime = cursor.getInt(lockTimeColumn);
                        LockType lockType = lockTypeFromString(LockPlanDaoImpl.this, cursor.getString(lockTypeColumn));
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String settingValue = cursor.isNull(settingColumn) ? null : cursor.getString(settingColumn);
                        // Text columns are decoded through settingConverter, mirroring how
                        // LockPlanInsertionAdapter wrote them.
                        GlobalSetting setting = settingConverter.stringToGlobalSetting(settingValue);
                        String whiteListValue = cursor.isNull(whiteListAppColumn) ? null : cursor.getString(whiteListAppColumn);
                        ArrayList<WhiteListApp> whiteListApps = settingConverter.stringToWhiteListApps(whiteListValue);
                        // isActive is stored as 1 or 0, and any nonzero value reads as true.
                        boolean isActive = cursor.getInt(isActiveColumn) != 0;
                        int repeatWeekdaysFlag = cursor.getInt(repeatWeekdaysFlagColumn);
                        String repeatAtTime = cursor.isNull(repeatAtTimeColumn) ? null : cursor.getString(repeatAtTimeColumn);
                        plan = new LockPlan(id, lockTime, lockType, title, setting, whiteListApps, isActive, repeatWeekdaysFlag, repeatAtTime);
                    }
                } finally {
                    cursor.close();
                }
                return plan;
            }

            @Override
            public final void finalize() {
                query.release();
            }
        };
        // With false, the reads are not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    @Override
    public final Object insertLockPlan(LockPlan plan, Continuation<? super Long> continuation) {
        Callable<Long> callable = new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // Because the statement is INSERT OR REPLACE, a plan with an existing id
                    // overwrites that row; the returned value is the row id of the inserted row.
                    long id = planInsertionAdapter.insertAndReturnId(plan);
                    database.setTransactionSuccessful();
                    // The id is returned only after setTransactionSuccessful; if the insert
                    // throws, this is skipped and the finally block rolls back.
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Flow<LockPlan> observeLockPlanById(long id) {
        // Uses the same mapping as observeActiveLockPlan but selects one id; a missing or deleted
        // plan emits null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LockPlan WHERE id = ?", 1);
        // The id is bound once when the Flow is created, so every rerun looks up the same id.
        query.bindLong(1, id);
        String[] tables = {"LockPlan"};
        Callable<LockPlan> callable = new Callable<LockPlan>() {
            @Override
            public LockPlan call() {
                LockPlan plan = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // This mapping repeats observeActiveLockPlan's column by column, so a schema
                    // change must be applied in all three row readers.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int lockTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lockTime");
                    int lockTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lockType");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int settingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "setting");
                    int whiteListAppColumn = CursorUtil.getColumnIndexOrThrow(cursor, "whiteListApp");
                    int isActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int repeatWeekdaysFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatWeekdaysFlag");
                    int repeatAtTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatAtTime");
                    if (cursor.moveToFirst()) {
                        Long planId = cursor.isNull(idColumn) ? null
                                : Long.valueOf(cursor.getLong(idColumn));
                        int lockTime = cursor.getInt(lockTimeColumn);
                        LockType lockType = lockTypeFromString(LockPlanDaoImpl.this, cursor.getString(lockTypeColumn));
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String settingValue = cursor.isNull(settingColumn) ? null : cursor.getString(settingColumn);
                        GlobalSetting setting = settingConverter.stringToGlobalSetting(settingValue);
                        String whiteListValue = cursor.isNull(whiteListAppColumn) ? null : cursor.getString(whiteListAppColumn);
                        ArrayList<WhiteListApp> whiteListApps = settingConverter.stringToWhiteListApps(whiteListValue);
                        boolean isActive = cursor.getInt(isActiveColumn) != 0;
                        int repeatWeekdaysFlag = cursor.getInt(repeatWeekdaysFlagColumn);
                        String repeatAtTime = cursor.isNull(repeatAtTimeColumn) ? null : cursor.getString(repeatAtTimeColumn);
                        plan = new LockPlan(planId, lockTime, lockType, title, setting, whiteListApps, isActive, repeatWeekdaysFlag, repeatAtTime);
                    }
                } finally {
                    cursor.close();
                }
                return plan;
            }

            @Override
            public final void finalize() {
                query.release();
            }
        };
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    @Override
    public final Object countLockPlanHistory(long planId, Date activeTimeAtPlan, int lockTime, Continuation<? super Long> continuation) {
        // Counts history rows that match a plan, its activation time and its lock time exactly.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LockPlanCreateLockHistory WHERE planId = ? AND activeTimeAtPlan = ? AND lockTime = ?",
                3);
        query.bindLong(1, planId);
        // The date must be bound as the same DateConverter string that
        // LockPlanHistoryInsertionAdapter stores, or the equality test on activeTimeAtPlan would
        // never match.
        query.bindString(2, DateConverter.toTimestamp(activeTimeAtPlan));
        query.bindLong(3, lockTime);
        // The cancellation signal lets Room cancel the running query if the calling coroutine is
        // cancelled.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // SingleLongQuery releases the query after its one run, so this query must not be reused.
        SingleLongQuery callable = new SingleLongQuery(this, query);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Flow<List<LockPlan>> observeLockPlansByType(LockType lockType) {
        // Emits the full list of plans with this type, and reruns on every LockPlan change.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LockPlan WHERE lockType = ?", 1);
        if (lockType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, lockTypeToString(lockType));
        }
        String[] tables = {"LockPlan"};
        Callable<List<LockPlan>> callable = new Callable<List<LockPlan>>() {
            @Override
            public List<LockPlan> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<LockPlan> plans;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int lockTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lockTime");
                    int lockTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lockType");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int settingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "setting");
                    int whiteListAppColumn = CursorUtil.getColumnIndexOrThrow(cursor, "whiteListApp");
                    int isActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int repeatWeekdaysFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatWeekdaysFlag");
                    int repeatAtTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatAtTime");
                    // The list is sized to the row count; an empty result yields an empty list,
                    // not null.
                    plans = new ArrayList<>(cursor.getCount());
                    // Starting before the first row, moveToNext visits every row in order.
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idColumn) ? null
                                : Long.valueOf(cursor.getLong(idColumn));
                        int lockTime = cursor.getInt(lockTimeColumn);
                        LockType type = lockTypeFromString(LockPlanDaoImpl.this, cursor.getString(lockTypeColumn));
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String settingValue = cursor.isNull(settingColumn) ? null : cursor.getString(settingColumn);
                        GlobalSetting setting = settingConverter.stringToGlobalSetting(settingValue);
                        String whiteListValue = cursor.isNull(whiteListAppColumn) ? null : cursor.getString(whiteListAppColumn);
                        ArrayList<WhiteListApp> whiteListApps = settingConverter.stringToWhiteListApps(whiteListValue);
                        boolean isActive = cursor.getInt(isActiveColumn) != 0;
                        int repeatWeekdaysFlag = cursor.getInt(repeatWeekdaysFlagColumn);
                        String repeatAtTime = cursor.isNull(repeatAtTimeColumn) ? null : cursor.getString(repeatAtTimeColumn);
                        // Each row builds a fresh LockPlan, with settings and white-list apps
                        // decoded through settingConverter.
                        plans.add(new LockPlan(id, lockTime, type, title, setting, whiteListApps, isActive, repeatWeekdaysFlag, repeatAtTime));
                    }
                } finally {
                    cursor.close();
                }
                return plans;
            }

            @Override
            public final void finalize() {
                query.release();
            }
        };
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    @Override
    public final Object countLockPlansByTypeAndTime(int lockTime, LockType lockType, Continuation<? super Integer> continuation) {
        // Counts plans with exactly this type and lock time; lockType is compared as its stored
        // string.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LockPlan WHERE lockType = ? AND lockTime = ?",
                2);
        if (lockType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, lockTypeToString(lockType));
        }
        query.bindLong(2, lockTime);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Returns an Integer, unlike the Long from countLockPlanHistory; the query is released
        // after one run.
        IntegerCountQuery callable = new IntegerCountQuery(this, query);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object activateLockPlan(long id, Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released in finally
                // after endTransaction, so the next caller can reuse it even if the update throws.
                SupportSQLiteStatement statement = activateStatement.acquire();
                statement.bindLong(1, id);
                database.beginTransaction();
                try {
                    // One statement updates all rows, so this method never leaves a moment with
                    // two active plans.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    activateStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
