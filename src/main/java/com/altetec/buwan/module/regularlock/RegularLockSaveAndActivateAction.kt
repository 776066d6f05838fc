package com.altetec.buwan.module.regularlock

class RegularLockSaveAndActivateAction(
    private val activity: RegularLockActivity
) {

    suspend operator fun invoke() {
        // The Boolean result is ignored because validation failures surface as toasts inside
        // savePlanAndFinish, which marks the plan active before saving it.
        activity.savePlanAndFinish(true)
    }

}
