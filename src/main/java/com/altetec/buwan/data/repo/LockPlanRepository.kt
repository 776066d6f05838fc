package com.altetec.buwan.data.repo

import androidx.room.CoroutinesRoom
import androidx.room.Transaction
import app.history.LockHistory
import app.history.LockPlanCreateLockHistory
import app.lock.dao.InsertLockHistoryCallable
import app.lock.dao.LockHistoryDao
import app.lock.dao.LockHistoryDaoImpl
import app.lock.dao.LockPlanDao
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.pojo.GlobalSetting
import kotlinx.coroutines.flow.Flow
import java.util.Date

class LockPlanRepository(
    val lockPlanDao: LockPlanDao,
    val lockHistoryDao: LockHistoryDao,
) {
    fun observeLockPlans(lockType: LockType): Flow<List<LockPlan>> {
        return lockPlanDao.observeLockPlansByType(lockType)
    }

    @Transaction
    suspend fun runLockPlan(plan: LockPlan) {
        // nextLockAt both keys the duplicate check and becomes startTime, so a run is identified
        // by plan id, this time and lockTime. plan.id must be non-null, or the !! below throws.
        val nextLockAt = plan.nextLockDate

        // 若重复执行
        val isDuplicate = lockPlanDao.countLockPlanHistory(
            plan.id!!,
            nextLockAt,
            plan.lockTime,
        )!! > 0L
        // A history already recorded for this plan from nextLockAt with the same lockTime means
        // this run was already saved, so nothing is written twice.
        if (isDuplicate) {
            return
        }
        // 创建锁屏历史记录
        val lockHistory = LockHistory(
            startTime = nextLockAt,
            realStartTime = Date(),
            lockTimeLength = plan.lockTime * 60 * 1000,
            lockSetting = plan.setting,
            whiteListApp = plan.whiteListApp,
            lockType = plan.lockType,
        )
        // Needs the concrete DAO for its db; any other LockHistoryDao implementation fails with
        // ClassCastException.
        val lockHistoryDaoImpl = lockHistoryDao as LockHistoryDaoImpl
        // Runs the insert inside a Room transaction; the returned id is stored below as
        // historyId, linking the plan run to this history.
        val lockPlanHistoryId = CoroutinesRoom.execute(
            lockHistoryDaoImpl.__db,
            true,
            InsertLockHistoryCallable(lockHistoryDaoImpl, lockHistory),
        )
        // 保存执行记录
        lockPlanDao.insertLockPlanCreateHistory(
            LockPlanCreateLockHistory(
                planId = plan.id!!,
                historyId = lockPlanHistoryId,
                activeTimeAtPlan = nextLockAt,
                lockTime = plan.lockTime,
            )
        )
    }

    /**
     * 若不存在，则自动创建一键时长的默认方案
     */
    suspend fun addDefaultOneKeyPlan(lockDuration: Int) {
        val type = LockType.OneKeyLock
        // An existing one-key plan with the same duration stops creation, so repeated calls do not
        // add another.
        if (lockPlanDao.countLockPlansByTypeAndTime(
                lockDuration,
                type
            ) != 0
        ) {
            return
        }
        // 创建方案
        val plan = LockPlan(
            lockTime = lockDuration,
            lockType = type,
            title = "",
            setting = GlobalSetting.loadSetting(),
            whiteListApp = arrayListOf(),
        )
        lockPlanDao.insertLockPlan(plan)
    }

}
