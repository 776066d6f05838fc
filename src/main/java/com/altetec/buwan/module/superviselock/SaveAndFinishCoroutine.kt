/*
 * Saves the current plan and finishes the host activity only when validation passes.
 */
package com.altetec.buwan.module.superviselock

internal suspend fun SuperviseModeActivity.saveAndFinish() {
    if (savePlan()) {
        requireActivity().finish()
    }
}
