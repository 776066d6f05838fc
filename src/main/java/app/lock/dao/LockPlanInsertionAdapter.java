/*
 * Binds a LockPlan to an INSERT OR REPLACE, so saving a plan whose id already exists overwrites
 * that row; LockPlanDaoImpl.insertLockPlan uses it through insertAndReturnId. Parameter indexes 1
 * to 9 follow the column list in createQuery, and each encoding mirrors the reads in
 * LockPlanDaoImpl's observe methods.
 */
package app.lock.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altetec.buwan.data.db.AppDatabase;
import com.altetec.buwan.data.db.LockType;
import com.altetec.buwan.data.db.entity.LockPlan;

public final class LockPlanInsertionAdapter extends EntityInsertionAdapter {
    public final LockPlanDaoImpl dao;

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        LockPlan plan = (LockPlan) entity;
        Long id = plan.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }
        statement.bindLong(2, plan.lockTime);
        LockType lockType = plan.lockType;
        if (lockType == null) {
            statement.bindNull(3);
        } else {
            // Stored as the enum-name string that lockTypeFromString turns back into a LockType.
            statement.bindString(3, LockPlanDaoImpl.lockTypeToString(lockType));
        }
        String title = plan.title;
        if (title == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, title);
        }
        // setting and whiteListApp are serialized to strings by the DAO's shared settingConverter
        // and read back with stringToGlobalSetting and stringToWhiteListApps.
        String setting = dao.settingConverter.objectToString(plan.setting);
        if (setting == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, setting);
        }
        String whiteListApp = dao.settingConverter.objectToString(plan.whiteListApp);
        if (whiteListApp == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, whiteListApp);
        }
        // Booleans are stored as 1 or 0, and the reads treat any nonzero value as true.
        statement.bindLong(7, plan.isActive ? 1 : 0);
        statement.bindLong(8, plan.repeatWeekdaysFlag);
        String repeatAtTime = plan.repeatAtTime;
        if (repeatAtTime == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, repeatAtTime);
        }
    }

    public LockPlanInsertionAdapter(LockPlanDaoImpl dao, AppDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `LockPlan` (`id`,`lockTime`,`lockType`,`title`,`setting`,`whiteListApp`,`isActive`,`repeatWeekdaysFlag`,`repeatAtTime`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
