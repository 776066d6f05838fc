package com.altetec.buwan.module.superviselock

import android.os.Bundle

/**
 * 用返回结果替换当前计划的列表数据
 */
class RestorePlansCallback(private val activity: SuperviseModeActivity):(String, Bundle)->Unit{
    override fun invoke(key: String, bundle: Bundle) {
        // If lockPlan is null, nothing changes. The "data" list must be present, or this throws.
        activity.viewModel.lockPlan.value=activity.viewModel.lockPlan.value?.apply {
            items.clear()
            val content = bundle.getParcelableArrayList<LockPlanContent>("data")!!
            items.addAll(content)
        }
    }

}
