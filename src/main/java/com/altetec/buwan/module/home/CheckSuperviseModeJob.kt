/*
 * Takes the first emission of the fragment's supervise plans, then either starts the plan launcher
 * or shows the supervise-mode dialog.
 */
package com.altetec.buwan.module.home

import com.altetec.buwan.module.superviselock.SuperviseModeActivity
import com.altetec.buwan.module.superviselock.SuperviseModeDialogFragment
import kotlinx.coroutines.flow.first

suspend fun CheckSuperviseModeJob(fragment: HomeFragment) {
    // first() suspends until the flow emits once, then stops collecting.
    val plans = fragment.viewModel.supervisePlans.first()
    if (plans.isEmpty()) SuperviseModeActivity.PlanLauncher.start(fragment, null) else SuperviseModeDialogFragment().show(
        fragment.childFragmentManager, "SuperviseModeDialogFragment"
    )
}
