/*
 * Holds the state of the one-key lock dialog: a lock time in minutes kept in saved state, the plan
 * adapter, the stream of one-key plans, and a count derived from that stream for the plan limit.
 */
package com.altetec.buwan.module.onekeylock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.base.BaseLockSettingDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OneKeyLockViewModel(
    savedStateHandle: SavedStateHandle,
    val planRepo: LockPlanRepository,
    val historyRepo: LockHistoryRepository
) : ViewModel() {
    /**
     * Kept in saved state under the key "lockTime", with a default of 1 minute.
     */
    val lockTime: MutableLiveData<Int> = savedStateHandle.getLiveData("lockTime", 1)
    val adapter = BaseLockSettingDialogFragment.LockSettingAdapter<LockPlan>(true)
    val planFlow: Flow<List<LockPlan>> = planRepo.observeLockPlans(LockType.OneKeyLock)
    /**
     * Emits the plan count each time the list changes, and VipCheckCoroutine compares it with 3.
     */
    val planFlowMapped = planFlow.map { it.size }
    val inputWatcher = OneKeyLockInputWatcher(this)
}
