package com.altetec.buwan.module.regularlock

import androidx.lifecycle.viewModelScope
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.base.LockPlanDialogViewModel
import kotlinx.coroutines.launch

/**
 * Binds the shared plan dialog logic to LockType.Regular and adds the delete.
 */
class RegularLockDialogPlanDialogViewModel(
    lockPlanRepo: LockPlanRepository,
    lockHistoryRepo: LockHistoryRepository,
) : LockPlanDialogViewModel(lockPlanRepo, lockHistoryRepo, LockType.Regular) {

    fun deletePlan(plan: LockPlan) {
        viewModelScope.launch { lockPlanRepo.lockPlanDao.deleteLockPlan(plan) }
    }
}
