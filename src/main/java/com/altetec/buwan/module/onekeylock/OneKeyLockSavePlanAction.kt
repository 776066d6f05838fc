package com.altetec.buwan.module.onekeylock

import com.altetec.buwan.data.db.entity.LockPlan

class OneKeyLockSavePlanAction(
    private val viewModel: OneKeyLockViewModel,
    private val plan: LockPlan
) {

    suspend operator fun invoke() {
        // The Delete confirmation runs this: the plan given at construction is deleted.
        viewModel.planRepo.lockPlanDao.deleteLockPlan(plan)
    }

}
