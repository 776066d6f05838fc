package app.lock.dao;

import androidx.room.SharedSQLiteStatement;

import com.altetec.buwan.data.db.AppDatabase;

public final class LockPlanActivateStatement extends SharedSQLiteStatement {
    public LockPlanActivateStatement(AppDatabase database) {
        super(database);
    }

    // Activates the plan with the given id and deactivates all others
    @Override
    public final String createQuery() {
        // The UPDATE has no WHERE clause, so it writes every row. An id that matches no plan
        // leaves all plans inactive.
        return "UPDATE LockPlan SET isActive = CASE WHEN id == ? THEN 1 ELSE 0 END";
    }
}
