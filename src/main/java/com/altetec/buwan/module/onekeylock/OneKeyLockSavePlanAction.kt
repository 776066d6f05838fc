package com.altetec.buwan.module.onekeylock

import com.altetec.buwan.data.db.entity.LockPlan

class OneKeyLockSavePlanAction(
    private val viewModel: OneKeyLockViewModel,
    private val plan: LockPlan
) {

    suspend operator fun invoke() {
        // Saves the plan given at construction through the DAO.
        viewModel.planRepo.lockPlanDao.insertLockPlan(plan)
    }

}
