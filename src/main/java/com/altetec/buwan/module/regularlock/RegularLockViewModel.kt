package com.altetec.buwan.module.regularlock

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.PlanOrderings
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.base.LockPlanDetailViewModel

class RegularLockViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    lockHistoryRepo: LockHistoryRepository,
    lockPlanRepo: LockPlanRepository,
    whiteListAppRepo: WhiteListRepository,
) : LockPlanDetailViewModel(app, savedStateHandle, lockPlanRepo, whiteListAppRepo, lockHistoryRepo, LockType.Regular) {

    /**
     * Throws if planLiveData has no value. The plan is saved either way, but only an active plan
     * is then made the one active plan.
     */
    suspend fun startPlanLock() {
        val plan = planLiveData.value!!
        // Sorts the plan's own list in place, so the saved white-list apps are ordered by name.
        plan.whiteListApp.sortWith(PlanOrderings.WHITE_LIST_APP_NAME)
        val id = lockPlanRepo.lockPlanDao.insertLockPlan(plan)
        if (!plan.isActive) {
            return
        }
        lockPlanRepo.lockPlanDao.activateLockPlan(id)
    }

}
