/*
 * Sorts the plan's white-list apps in place by app name, inserts the plan through the DAO, and
 * activates the row id that the insert returns, but only when the plan is flagged active.
 */
package com.altetec.buwan.module.regularlock

import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.repo.PlanOrderings
import com.altetec.buwan.module.base.LockPlanDialogViewModel

suspend fun saveLockPlan(model: LockPlanDialogViewModel, plan: LockPlan) {
    val planRepo = model.lockPlanRepo
    plan.apply {
        whiteListApp.sortWith(PlanOrderings.WHITE_LIST_APP_NAME)
    }

    val id = planRepo.lockPlanDao.insertLockPlan(plan)
    if (plan.isActive)
    planRepo.lockPlanDao.activateLockPlan(id)
}
