/*
 * Room DAO for lock plans and for the log of history records they created. Plans are observed as
 * Flows by id, by type or as the active one. activateLockPlan runs one UPDATE that sets isActive
 * to 1 on the given id and to 0 on every other row, so afterwards at most one plan is active.
 */
package app.lock.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.history.LockPlanCreateLockHistory;

import com.altetec.buwan.data.db.LockType;
import com.altetec.buwan.data.db.entity.LockPlan;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract class LockPlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Object insertLockPlan(@NotNull LockPlan lockPlan, @NotNull Continuation<? super Long> continuation);

    @Delete
    public abstract @Nullable Object deleteLockPlan(@NotNull LockPlan lockPlan, @NotNull Continuation<? super Unit> continuation);

    //查询指定Id的计划任务
    @Query("SELECT * FROM LockPlan WHERE id = :id")
    public abstract @NotNull Flow<LockPlan> observeLockPlanById(long id);

    /**
     * LIMIT 1 returns just one row even if several plans have isActive = 1.
     */
    @Query("SELECT * FROM LockPlan WHERE isActive = 1 LIMIT 1")
    public abstract @NotNull Flow<LockPlan> observeActiveLockPlan();


    /**
     * Counts log rows matching the plan, activation time and lock time; a nonzero result means a
     * row for that combination already exists.
     */
    @Query("SELECT COUNT(*) FROM LockPlanCreateLockHistory WHERE planId = :planId AND activeTimeAtPlan = :activeTimeAtPlan AND lockTime = :lockTime")
    public abstract @Nullable Object countLockPlanHistory(long planId, @NotNull Date activeTimeAtPlan, int lockTime, @NotNull Continuation<? super Long> continuation);

    //指定类型和时间的计划数量
    @Query("SELECT COUNT(*) FROM LockPlan WHERE lockType = :lockType AND lockTime = :lockTime")
    public abstract @Nullable Object countLockPlansByTypeAndTime(int lockTime, @NotNull LockType lockType, @NotNull Continuation<? super Integer> continuation);

    @Query("SELECT * FROM LockPlan WHERE lockType = :type")
    public abstract @NotNull Flow<List<LockPlan>> observeLockPlansByType(@NotNull LockType type);

    /**
     * No conflict strategy is given, so the default ABORT applies and a duplicate primary key
     * fails the insert.
     */
    @Insert
    public abstract @Nullable Object insertLockPlanCreateHistory(@NotNull LockPlanCreateLockHistory lockPlanHistory, @NotNull Continuation<? super Unit> continuation);

    //激活指定Id的计划任务，并取消其他已激活的任务
    @Query("UPDATE LockPlan SET isActive = CASE WHEN id == :id THEN 1 ELSE 0 END")
    public abstract @Nullable Object activateLockPlan(long id, @NotNull Continuation<? super Unit> continuation);

}
