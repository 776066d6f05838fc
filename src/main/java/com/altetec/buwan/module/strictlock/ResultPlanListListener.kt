/*
 * Fragment-result callback that swaps the current plan's whitelist for the bundle's "data" list
 * and reassigns the value to notify observers.
 */
package com.altetec.buwan.module.strictlock

import android.os.Bundle

class ResultPlanListListener(
    private val activity: StrictModeActivity
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        activity.viewModel.planLiveData.value = activity.viewModel.planLiveData.value?.apply {
            whiteListApp.clear()
            // Throws if the bundle has no "data" list.
            whiteListApp.addAll(bundle.getParcelableArrayList("data")!!)
        }
    }
}
