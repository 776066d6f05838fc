package com.altetec.buwan.module.strictlock

import androidx.lifecycle.viewModelScope
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.base.LockPlanDialogViewModel
import kotlinx.coroutines.launch

/**
 * Binds the shared plan dialog logic to LockType.Strict and adds the delete.
 */
class StrictModeDialogPlanDialogViewModel(
    lockPlanRepo: LockPlanRepository,
    lockHistoryRepo: LockHistoryRepository,
) : LockPlanDialogViewModel(lockPlanRepo, lockHistoryRepo, LockType.Strict) {

    fun deletePlan(plan: LockPlan) {
        viewModelScope.launch { lockPlanRepo.lockPlanDao.deleteLockPlan(plan) }
    }
}
