/*
 * Passes the white-list apps of each emitted plan to the owning detail view model's adapter for
 * display.
 */
package com.altetec.buwan.module.base

import com.altetec.buwan.data.db.entity.LockPlan
import kotlinx.coroutines.flow.FlowCollector

class PlanListCollector(val model: LockPlanDetailViewModel) : FlowCollector<LockPlan> {

    override suspend fun emit(value: LockPlan) {
        model.whiteListAdapter.submitList(value.whiteListApp)
    }

}
