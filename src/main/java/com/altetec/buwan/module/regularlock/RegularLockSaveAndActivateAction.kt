package com.altetec.buwan.module.regularlock

class RegularLockSaveAndActivateAction(
    private val activity: RegularLockActivity
) {

    suspend operator fun invoke() {
        // The Boolean result is ignored because validation failures surface as toasts inside
        // savePlanAndFinish.
        activity.savePlanAndFinish()
    }

}
