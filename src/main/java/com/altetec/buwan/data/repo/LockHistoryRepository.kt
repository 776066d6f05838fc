package com.altetec.buwan.data.repo

import app.history.LockHistory
import app.lock.dao.LockHistoryDao
import com.altetec.buwan.data.db.entity.LockPlan
import java.util.Date

class LockHistoryRepository(
    private val lockHistoryDao: LockHistoryDao,
) {
    suspend fun insertHistory(history: LockHistory) {
        println("lockHistoryDao.insert")
        lockHistoryDao.insert(lockHistory = history)
    }

    companion object {
        @JvmStatic
        fun createHistoryFromPlan(lockPlan: LockPlan): LockHistory {
            // Begin and end share one instant; lockDuration turns lockTime minutes into
            // milliseconds, e.g. 30 gives 1,800,000.
            val now = Date()
            return LockHistory(
                beginTime = now,
                actualEndTime = now,
                lockDuration = lockPlan.lockTime * 60 * 1000,
                setting = lockPlan.setting,
                whiteListApp = lockPlan.whiteListApp,
                lockType = lockPlan.lockType,
            )
        }
    }
}
