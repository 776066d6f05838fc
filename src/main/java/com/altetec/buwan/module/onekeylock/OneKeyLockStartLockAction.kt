/*
 * Adds the default one-key plan using lockTime, which must already be set.
 */
package com.altetec.buwan.module.onekeylock

class OneKeyLockStartLockAction(private val viewModel: OneKeyLockViewModel) {

    suspend operator fun invoke() {
        val lockTime = viewModel.lockTime.value!!
        viewModel.planRepo.addDefaultOneKeyPlan(lockTime)
    }

}
