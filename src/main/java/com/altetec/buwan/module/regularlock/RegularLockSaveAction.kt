/*
 * Saves the plan without activating it, ignoring the validation result.
 */
package com.altetec.buwan.module.regularlock

class RegularLockSaveAction(
    private val activity: RegularLockActivity
) {

    suspend operator fun invoke() {
        activity.savePlanAndFinish()
    }

}
