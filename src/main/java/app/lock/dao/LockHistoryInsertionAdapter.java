/*
 * Binds every LockHistory field into an INSERT OR REPLACE statement, and the base adapter runs it.
 * Dates go through DateConverter, lockSetting, whiteListApp and extData through the DAO's JSON
 * converter, and lockType through the DAO. Nullable fields bind NULL, and the DAO owns the
 * converters this adapter reads.
 */
package app.lock.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.LockHistory;

import com.altetec.buwan.data.db.AppDatabase;
import com.altetec.buwan.data.db.LockType;

import app.converter.DateConverter;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class LockHistoryInsertionAdapter extends EntityInsertionAdapter<LockHistory> {
    /**
     * Supplies the date and JSON converters and the lockType mapping used during bind.
     */
    public final @NotNull LockHistoryDaoImpl dao;

    public LockHistoryInsertionAdapter(@NotNull LockHistoryDaoImpl lockHistoryDaoImpl, @NotNull AppDatabase appDatabase) {
        super(appDatabase);
        this.dao = lockHistoryDaoImpl;
    }

    @Override
    public @NotNull String createQuery() {
        // Placeholder order fixes the bind indices: id is 1, startTime 2, and so on up to extData
        // at 11. Reordering columns here requires renumbering bind.
        return "INSERT OR REPLACE INTO `LockHistory` (`id`,`startTime`,`realStartTime`,`lockTimeLength`,`lockSetting`,`whiteListApp`,`lockType`,`realLockTimeLength`,`isFinish`,`isForceQuit`,`extData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NotNull SupportSQLiteStatement supportSQLiteStatement, LockHistory lockHistory) {
        if (lockHistory.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, lockHistory.id);
        }
        // getClass() on the converter throws NullPointerException if the DAO holds none, before
        // the static toTimestamp call runs.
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
        // lockTimeLength is primitive and always bound, unlike realLockTimeLength, which binds
        // NULL when absent.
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
            // LockType is stored as the text produced by the DAO's lockTypeToString.
            supportSQLiteStatement.bindString(7, LockHistoryDaoImpl.lockTypeToString(this.dao, lockType));
        }
        Integer realLockTimeLength = lockHistory.realLockTimeLength;
        if (realLockTimeLength == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, realLockTimeLength.intValue());
        }
        // Booleans are stored as 1 or 0, the values the DAO's queries test with isFinish = 1 and
        // isForceQuit = 1.
        supportSQLiteStatement.bindLong(9, lockHistory.isFinish ? 1 : 0);
        supportSQLiteStatement.bindLong(10, lockHistory.isForceQuit ? 1 : 0);
        String extDataJson = this.dao.__jsonConverter.objectToString(lockHistory.extData);
        if (extDataJson == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, extDataJson);
        }
    }
}
