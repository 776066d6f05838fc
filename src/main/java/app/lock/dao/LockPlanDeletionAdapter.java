/*
 * Deletes a LockPlan row by primary key; Room's deletion adapter calls bind with each entity
 * before running the DELETE from createQuery.
 */
package app.lock.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altetec.buwan.data.db.AppDatabase;
import com.altetec.buwan.data.db.entity.LockPlan;

public final class LockPlanDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Only the id is read, so the plan's other fields do not affect which row is deleted.
        Long id = ((LockPlan) entity).id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }
    }

    public LockPlanDeletionAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `LockPlan` WHERE `id` = ?";
    }
}
