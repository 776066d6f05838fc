/*
 * Binds every LockHistory field into an UPDATE that rewrites the whole row matched by id. It uses
 * the same conversions as the insertion adapter: DateConverter for dates, JSON for lockSetting,
 * whiteListApp and extData, and the DAO's lockTypeToString for lockType. The base adapter executes
 * the statement once per entity.
 */
package app.lock.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.LockHistory;

import com.altetec.buwan.data.db.AppDatabase;
import com.altetec.buwan.data.db.LockType;

import app.converter.DateConverter;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class LockHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<LockHistory> {
    /**
     * Source of the converters and the lockType mapping read in bind.
     */
    public final @NotNull LockHistoryDaoImpl dao;

    public LockHistoryUpdateAdapter(@NotNull LockHistoryDaoImpl lockHistoryDaoImpl, @NotNull AppDatabase appDatabase) {
        super(appDatabase);
        this.dao = lockHistoryDaoImpl;
    }

    @Override
    public @NotNull String createQuery() {
        // Twelve placeholders: indices 1 to 11 set the columns in the order listed, and 12 is the
        // WHERE id. OR ABORT makes a constraint failure abort the statement and roll back its
        // changes.
        return "UPDATE OR ABORT `LockHistory` SET `id` = ?,`startTime` = ?,`realStartTime` = ?,`lockTimeLength` = ?,`lockSetting` = ?,`whiteListApp` = ?,`lockType` = ?,`realLockTimeLength` = ?,`isFinish` = ?,`isForceQuit` = ?,`extData` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(@NotNull SupportSQLiteStatement supportSQLiteStatement, LockHistory lockHistory) {
        if (lockHistory.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, lockHistory.id);
        }
        // getClass() throws NullPointerException when the DAO's date converter is null, before the
        // static conversion runs.
        this.dao.__dateConverter.getClass();
        String timestamp = DateConverter.toTimestamp(lockHistory.startTime);
        if (timestamp == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, timestamp);
        }
        Date date = lockHistory.realStartTime;
        this.dao.__dateConverter.getClass();
        String timestamp2 = DateConverter.toTimestamp(date);
        if (timestamp2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, timestamp2);
        }
        // Primitive lockTimeLength is always bound; realLockTimeLength below binds NULL when
        // unset.
        supportSQLiteStatement.bindLong(4, lockHistory.lockTimeLength);
        String lockSettingJson = this.dao.__jsonConverter.objectToString(lockHistory.lockSetting);
        if (lockSettingJson == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, lockSettingJson);
        }
        String whiteListAppJson = this.dao.__jsonConverter.objectToString(lockHistory.whiteListApp);
        if (whiteListAppJson == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, whiteListAppJson);
        }
        LockType lockType = lockHistory.lockType;
        if (lockType == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, LockHistoryDaoImpl.lockTypeToString(this.dao, lockType));
        }
        Integer realLockTimeLength = lockHistory.realLockTimeLength;
        if (realLockTimeLength == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, realLockTimeLength.intValue());
        }
        // Flags are stored as 1 or 0, matching the isFinish = 1 and isForceQuit = 1 tests in the
        // DAO's queries.
        supportSQLiteStatement.bindLong(9, lockHistory.isFinish ? 1 : 0);
        supportSQLiteStatement.bindLong(10, lockHistory.isForceQuit ? 1 : 0);
        String extDataJson = this.dao.__jsonConverter.objectToString(lockHistory.extData);
        if (extDataJson == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, extDataJson);
        }
        // The WHERE id takes the same value as index 1, so id never changes. A null id matches no
        // row and the update affects nothing.
        if (lockHistory.id == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, lockHistory.id);
        }
    }
}
