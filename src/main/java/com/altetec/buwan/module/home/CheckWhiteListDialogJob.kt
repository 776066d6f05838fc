/*
 * Suspends for the first white-list snapshot from the view model, opens the check dialog built
 * from it in the home fragment's child fragment manager, and sends its "check" result to
 * CheckDialogResultListener.
 */
package com.altetec.buwan.module.home

import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CheckWhiteListDialogJob(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // 获取 whiteListApps
        val whiteListApps = fragment.viewModel.whiteListApps.first()
        CheckWhiteListAppDialog.Factory.newInstance(whiteListApps).apply {
            show(fragment.childFragmentManager, "CheckWhiteListAppDialog")
            setFragmentResultListener("check", CheckDialogResultListener(fragment))
        }
    }

}
