/*
 * Replaces the whitelist apps of the activity's current plan with the "data" list from a result
 * Bundle. The key argument is ignored.
 */
package com.altetec.buwan.module.superviselock

import android.os.Bundle
import com.altetec.buwan.data.db.entity.WhiteListApp

/**
 * 用返回结果替换当前计划的列表数据
 */
class RestorePlansCallback(private val activity: SuperviseModeActivity):(String, Bundle)->Unit{
    override fun invoke(key: String, bundle: Bundle) {
        // The plan is reassigned to planLiveData so observers see the change. If the value is
        // null, nothing happens.
        activity.viewModel.planLiveData.value=activity.viewModel.planLiveData.value?.apply {
            whiteListApp.clear()
            // Throws if the bundle has no "data" entry.
            val content = bundle.getParcelableArrayList<WhiteListApp>("data")!!
            whiteListApp.addAll(content)
        }
    }

}
