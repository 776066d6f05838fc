/*
 * Picks what the home screen opens for strict locking from one snapshot of the strict plans. An
 * empty list starts StrictModeActivity with a null argument; otherwise StrictModeDialogFragment is
 * shown in the home fragment's child fragment manager.
 */
package com.altetec.buwan.module.home

import com.altetec.buwan.module.strictlock.StrictModeActivity
import com.altetec.buwan.module.strictlock.StrictModeDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class StrictLockCheckJob(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val plans = fragment.viewModel.strictPlans.first()
        if (plans.isEmpty()) {
            StrictModeActivity.Launcher.start(fragment, null)
        } else {
            StrictModeDialogFragment().show(fragment.childFragmentManager, "StrictModeDialogFragment")
        }
    }

}
