/*
 * Inserts one LockHistory through the DAO's insertion adapter inside a transaction on the DAO's
 * database, and returns the new row id.
 */
package app.lock.dao;

import androidx.room.RoomDatabase;

import app.history.LockHistory;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class InsertLockHistoryCallable implements Callable<Long> {
    public final @NotNull LockHistoryDaoImpl dao;
    public final LockHistory entity;

    public InsertLockHistoryCallable(LockHistoryDaoImpl lockHistoryDaoImpl, LockHistory lockHistory) {
        this.dao = lockHistoryDaoImpl;
        this.entity = lockHistory;
    }

    @Override
    public Long call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            long insertAndReturnId = this.dao.__insertionAdapterOfLockHistory.insertAndReturnId(this.entity);
            // Marking success before endTransaction commits the insert. If insertAndReturnId
            // throws, the finally block ends the transaction unmarked and the insert is rolled
            // back.
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
