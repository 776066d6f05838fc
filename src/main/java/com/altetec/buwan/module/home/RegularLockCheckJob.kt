/*
 * Picks what the home screen opens for regular locking from one snapshot of the regular plans. An
 * empty list starts RegularLockActivity with a null argument; otherwise RegularLockDialogFragment
 * is shown in the home fragment's child fragment manager.
 */
package com.altetec.buwan.module.home

import com.altetec.buwan.module.regularlock.RegularLockActivity
import com.altetec.buwan.module.regularlock.RegularLockDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RegularLockCheckJob(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val plans = fragment.viewModel.regularPlans.first()
        if (plans.isEmpty()) {
            RegularLockActivity.Launcher.start(fragment, null)
        } else {
            RegularLockDialogFragment().show(fragment.childFragmentManager, "RegularLockDialogFragment")
        }
    }

}
