/*
 * Wraps the lock history DAO. It inserts a given history record and builds an unsaved LockHistory
 * from a LockPlan by copying the plan's setting, whitelist and lock type.
 */
package com.altetec.buwan.data.repo

import app.history.LockHistory
import app.lock.dao.LockHistoryDao
import com.altetec.buwan.data.db.entity.LockPlan
import java.util.Date

class LockHistoryRepository(
    val lockHistoryDao: LockHistoryDao,
) {
    /**
     * Suspends until the DAO insert returns, and logs to standard output first.
     */
    suspend fun insertHistory(history: LockHistory) {
        println("lockHistoryDao.insert")
        lockHistoryDao.insert(history)
    }

    /**
     * Saves nothing, so the caller passes the result to insertHistory.
     */
    fun createHistoryFromPlan(lockPlan: LockPlan): LockHistory {
            // Start and real start share one instant; lockTimeLength turns lockTime minutes into
            // milliseconds, e.g. 30 gives 1,800,000.
            val now = Date()
            return LockHistory(
                startTime = now,
                realStartTime = now,
                lockTimeLength = lockPlan.lockTime * 60 * 1000,
                lockSetting = lockPlan.setting,
                whiteListApp = lockPlan.whiteListApp,
                lockType = lockPlan.lockType,
            )
    }
}
