package com.altetec.buwan.module.regularlock

import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.repo.PlanOrderings

suspend fun saveLockPlan(model: RegularLockDialogPlanDialogViewModel, plan: LockPlan) {
    val planRepo = model.planRepo
    plan.apply {
        // Sorted before saving so the stored whitelist follows PlanOrderings.
        whiteListApp.sortWith(PlanOrderings.INSTANCE)
    }

    planRepo.lockPlanDao.save(plan)
    if (plan.isActive)
    planRepo.lockPlanDao.deleteById(plan.id!!)
}
