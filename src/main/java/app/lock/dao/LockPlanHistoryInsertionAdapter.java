/*
 * Writes LockPlanCreateLockHistory rows for LockPlanHistoryInsertCallable, which calls insert
 * through the DAO's historyInsertionAdapter field. Because createQuery uses INSERT OR ABORT, a
 * conflicting row makes the statement fail instead of replacing the existing row.
 */
package app.lock.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.LockPlanCreateLockHistory;

import com.altetec.buwan.data.db.AppDatabase;

import app.converter.DateConverter;

/**
 * Binds a LockPlanCreateLockHistory to INSERT OR ABORT. Parameter indexes 1 to 5 follow the column order in
 * createQuery.
 */
public final class LockPlanHistoryInsertionAdapter extends EntityInsertionAdapter {
    public final LockPlanDaoImpl dao;

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        LockPlanCreateLockHistory history = (LockPlanCreateLockHistory) entity;
        // Only id and the date can be null here; planId, historyId and lockTime are bound directly
        // as longs.
        Long id = history.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }
        statement.bindLong(2, history.planId);
        statement.bindLong(3, history.historyId);
        // The date is stored as the DateConverter string, the same form countLockPlanHistory binds
        // when it matches activeTimeAtPlan, so both sides must keep using this conversion.
        String activeTimeAtPlan = DateConverter.toTimestamp(history.activeTimeAtPlan);
        if (activeTimeAtPlan == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, activeTimeAtPlan);
        }
        statement.bindLong(5, history.lockTime);
    }

    public LockPlanHistoryInsertionAdapter(LockPlanDaoImpl dao, AppDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `LockPlanCreateLockHistory` (`id`,`planId`,`historyId`,`activeTimeAtPlan`,`lockTime`) VALUES (?,?,?,?,?)";
    }
}
