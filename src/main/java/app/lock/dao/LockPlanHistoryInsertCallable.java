/*
 * Inserts one LockPlanCreateLockHistory row inside a transaction when CoroutinesRoom.execute runs
 * it for LockPlanDaoImpl.insertLockPlanCreateHistory.
 */
package app.lock.dao;

import androidx.room.RoomDatabase;

import app.history.LockPlanCreateLockHistory;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LockPlanHistoryInsertCallable implements Callable<Unit> {
    public final LockPlanDaoImpl dao;
    public final LockPlanCreateLockHistory history;

    public LockPlanHistoryInsertCallable(LockPlanDaoImpl dao, LockPlanCreateLockHistory history) {
        this.dao = dao;
        this.history = history;
    }

    @Override
    public Unit call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.historyInsertionAdapter.insert(history);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If setTransactionSuccessful is not reached, for example because insert throws on an
            // ABORT conflict, endTransaction rolls the insert back.
            database.endTransaction();
        }
    }
}
