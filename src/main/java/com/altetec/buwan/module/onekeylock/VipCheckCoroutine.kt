/*
 * Reads the current plan count once. With three or more plans and no logged-in user, it opens the
 * VIP purchase screen; otherwise it runs the start-lock action in the ViewModel's scope.
 */
package com.altetec.buwan.module.onekeylock

import androidx.lifecycle.viewModelScope
import com.altetec.buwan.module.mine.BuyVipActivity
import com.altetec.buwan.util.isUserLoggedIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun VipCheckCoroutine(fragment: OneKeyLockDialogFragment) {
    if (fragment.viewModel.planFlowMapped.first() >= 3 && !isUserLoggedIn()) {
        BuyVipActivity.start(0, fragment)
    } else with(fragment.viewModel) {
        viewModelScope.launch {
            OneKeyLockStartLockAction(this@with)()
        }
    }
}
