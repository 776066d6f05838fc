/*
 * View model for editing one strict-mode plan: it reuses LockPlanDetailViewModel with
 * LockType.Strict and adds a saved loop-mode selection and a way to activate a plan by id.
 */
package com.altetec.buwan.module.strictlock

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.altetec.buwan.R
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.base.LockPlanDetailViewModel

class StrictModeViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    lockHistoryRepo: LockHistoryRepository,
    lockPlanRepo: LockPlanRepository,
    whiteListAppRepo: WhiteListRepository,
) : LockPlanDetailViewModel(app, savedStateHandle, lockPlanRepo, whiteListAppRepo, lockHistoryRepo, LockType.Strict) {

    /**
     * Kept in SavedStateHandle so the selection survives state restoration; toggle_button_0 is
     * used only when no value is stored yet.
     */
    val loopMode: MutableLiveData<Int> = savedStateHandle.getLiveData("loopMode", R.id.toggle_button_0)

    /**
     * Makes the saved plan the one active plan; the others are deactivated.
     */
    suspend fun activePlan(plan: LockPlan) {
        // The plan must already be saved, since a null id makes !! throw.
        lockPlanRepo.lockPlanDao.activateLockPlan(plan.id!!)
    }
}
