/*
 * Room DAO over the LockHistory table whose queries return Flows that emit again when the table
 * changes. They supply totals of finished sessions, per-day counts and minutes for the last seven
 * days, and a formatted record list. The per-day queries map a day index d to a value, where d is
 * 6 minus the number of days between startTime's date and today's local date. Today is therefore 6
 * and six days ago is 0, and days without rows are absent from the map. Writes go through the
 * inherited suspending insert, update and delete.
 */
package app.lock.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.MapInfo;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RewriteQueriesToDropUnusedColumns;
import androidx.room.Update;

import app.history.LockHistory;

import com.altetec.buwan.module.statistics.LockRecordAdapter;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract class LockHistoryDao implements BaseDao<LockHistory> {

    /**
     * Only finished sessions count: each statistics query in this DAO skips rows with isFinish =
     * 0.
     */
    @Query("SELECT COUNT(*) FROM LockHistory WHERE isFinish = 1")
    public abstract @NotNull Flow<Integer> getFinishedCount();

    /**
     * COALESCE turns the NULL that SUM yields over zero rows into 0, so an empty history emits 0
     * rather than null. It sums realLockTimeLength, unlike getDailyLockMinutes, which sums
     * lockTimeLength.
     */
    @Query("SELECT COALESCE(SUM(realLockTimeLength), 0) FROM LockHistory WHERE isFinish = 1")
    public abstract @NotNull Flow<Integer> getTotalLockTime();

    @Query("SELECT COUNT(*) FROM LockHistory WHERE isFinish = 1 AND isForceQuit = 1")
    public abstract @NotNull Flow<Integer> getForceQuitCount();

    /**
     * Example: a forced quit that started yesterday gets d = 6 - 1 = 5. The startTime filter keeps
     * only dates from six days ago onward, so keys run from 0 to 6.
     */
    @MapInfo(keyColumn = "d", valueColumn = "count")
    @Query("""
            SELECT
            	6 - (
            		julianday(date('now', 'localtime')) - julianday(date(startTime))
            	) AS d ,COUNT(*) as count
            FROM
            	LockHistory
            WHERE
            	isFinish = 1
            AND startTime >= DATE('now', 'localtime', '-6 days')
            AND isForceQuit = 1
            GROUP BY d
    """)
    public abstract @NotNull Flow<Map<Integer, Integer>>  getForceQuitDailyCounts();

    /**
     * Same day indexing as getForceQuitDailyCounts, but counts every finished session, forced or
     * not.
     */
    @MapInfo(keyColumn = "d", valueColumn = "count")
    @Query("""
            SELECT
            	6 - (
            		julianday(date('now', 'localtime')) - julianday(date(startTime))
            	) AS d ,COUNT(*) as count
            FROM
            	LockHistory
            WHERE
            	isFinish = 1
            AND startTime >= DATE('now', 'localtime', '-6 days')
            GROUP BY d
    """)
    public abstract @NotNull Flow<Map<Integer, Integer>>  getDailyLockCounts();

    /**
     * Sums lockTimeLength per day and converts milliseconds to whole minutes with integer
     * division: 150000 ms gives 150 / 60 = 2, dropping the half minute.
     */
    @MapInfo(keyColumn = "d", valueColumn = "count")
    @Query("""
            SELECT
            	6 - (
            		julianday(date('now', 'localtime')) - julianday(date(startTime))
            	) AS d ,SUM(lockTimeLength)/1000/60 as count
            FROM
            	LockHistory
            WHERE
            	isFinish = 1
            AND startTime >= DATE('now', 'localtime', '-6 days')
            GROUP BY d
    """)
    public abstract @NotNull Flow<Map<Integer, Integer>>  getDailyLockMinutes();



    /**
     * Each finished record is joined with its day's count and total duration. Day totals include
     * every finished record of that date that matches isForce. Durations show hours only
     * from one hour up: 5400000 ms gives 1小时30分钟. A null isForce matches all records; 0 or 1
     * filters on isForceQuit.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("""
        SELECT
            STRFTIME('%Y/%m/%d',realStartTime) AS date,
            STRFTIME('%Y/%m/%d %H:%M',realStartTime) AS time,
            a.dateLockTimes,
            l.lockType,
            b.timeLength,
            a.dateLockTimeLength
        FROM
            (
		        SELECT
                    STRFTIME('%Y/%m/%d', realStartTime) AS date1,
			        COUNT(*) as dateLockTimes,
                    CASE 
                        WHEN sum(realLockTimeLength) < 3600000 THEN ''
                        ELSE CAST (sum(realLockTimeLength) / 3600000 AS TEXT) || '小时'
                    END 
                    || CAST ((sum(realLockTimeLength) % 3600000) / 60000 AS TEXT) || '分钟' AS dateLockTimeLength
			        FROM
				        LockHistory
                WHERE 
                    isFinish = 1 AND (:isForce IS NULL OR isForceQuit = :isForce)
			        GROUP BY date1
		        ) as a,
            (
                SELECT 
                    id,
                    CASE 
                        WHEN realLockTimeLength < 3600000 THEN ''
                    ELSE 
                        CAST(realLockTimeLength / 3600000 AS TEXT) || '小时' 
                    END 
                    || CAST((realLockTimeLength % 3600000) / 60000 AS TEXT) || '分钟' AS timeLength
                FROM LockHistory
            ) as b,
            LockHistory as l 
        WHERE 
            isFinish = 1 AND date = date1 AND b.id = l.id
            AND (:isForce IS NULL OR isForceQuit = :isForce)
        ORDER BY realStartTime DESC
    """)
    public abstract @NotNull Flow<List<LockRecordAdapter.ItemData>> getLockRecords(@Nullable Integer isForce);


    /**
     * Returns a single LockHistory rather than a list, so when several unfinished rows exist only
     * one is emitted.
     */
    @Query("SELECT * FROM LockHistory WHERE isFinish = 0")
    public abstract @NotNull Flow<LockHistory> getUnfinishedHistory();

    @Override
    @Delete
    public abstract @Nullable Object delete(LockHistory lockHistory, @NotNull Continuation<? super Unit> continuation);

    /**
     * REPLACE deletes a conflicting row with the same id and inserts the new one, so calling
     * insert with an existing id overwrites that record.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract @Nullable Object insert(LockHistory lockHistory, @NotNull Continuation<? super Unit> continuation);

    /**
     * Matches the row by id; an entity whose id is in no row changes nothing.
     */
    @Override
    @Update
    public abstract @Nullable Object update(LockHistory lockHistory, @NotNull Continuation<? super Unit> continuation);
}
