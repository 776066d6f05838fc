/*
 * Saves the current plan and, only when validation passes, shows a non-cancelable bottom dialog
 * with the lock password layout, set up by PwdDialogInitializer.
 */
package com.altetec.buwan.module.superviselock

import com.altetec.buwan.R
import com.rainy.dialog.bottomDialog

internal suspend fun SuperviseModeActivity.showDialogIfSaved() {
    if (savePlan()) {
        bottomDialog {
            layoutId = R.layout.dialog_lock_pwd
            action(PwdDialogInitializer(this@showDialogIfSaved, this))
            cancelable = false
        }.show(requireActivity())
    }
}
