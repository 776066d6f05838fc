/*
 * Binds a LockHistory's id into a DELETE statement keyed on id, letting the DAO delete a record by
 * its primary key.
 */
package app.lock.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.LockHistory;

import com.altetec.buwan.data.db.AppDatabase;

import org.jetbrains.annotations.NotNull;

public final class LockHistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<LockHistory> {
    public LockHistoryDeletionAdapter(@NotNull AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public @NotNull String createQuery() {
        return "DELETE FROM `LockHistory` WHERE `id` = ?";
    }

    @Override
    public void bind(@NotNull SupportSQLiteStatement supportSQLiteStatement, LockHistory lockHistory) {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting an unsaved entity
        // removes no row.
        if (lockHistory.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, lockHistory.id);
        }
    }
}
