/*
 * Exposes the plans of one lock type as a repository Flow and offers save and delete. Each write
 * runs as a DAO call launched in viewModelScope, so a pending write is cancelled if the view model
 * is cleared.
 */
package com.altetec.buwan.module.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class LockPlanDialogViewModel(
    val lockPlanRepo: LockPlanRepository,
    val lockHistoryRepo: LockHistoryRepository,
    lockType: LockType
) : ViewModel() {

    /**
     * The lock type is fixed at construction and used only to choose which plans are observed.
     */
    val plans: Flow<List<LockPlan>> = lockPlanRepo.observeLockPlans(lockType)

    fun savePlan(lockPlan: LockPlan) {
        viewModelScope.launch {
            lockPlanRepo.lockPlanDao.insertLockPlan(lockPlan)
        }
    }

    fun deletePlan(plan: LockPlan) {
        viewModelScope.launch { lockPlanRepo.lockPlanDao.deleteLockPlan(plan) }
    }
}
