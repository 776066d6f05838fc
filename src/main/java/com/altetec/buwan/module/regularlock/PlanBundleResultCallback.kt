/*
 * Fragment-result callback that clears the current plan's white-list apps, refills them from the
 * parcelable list under "data", and reassigns the plan to planLiveData so its observers are
 * notified.
 */
package com.altetec.buwan.module.regularlock

import android.os.Bundle

class PlanBundleResultCallback(private val activity: RegularLockActivity) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        activity.viewModel.planLiveData.value = activity.viewModel.planLiveData.value.apply {
            this?.whiteListApp?.clear()
            this?.whiteListApp?.addAll(bundle.getParcelableArrayList("data")!!)
        }
    }
}
