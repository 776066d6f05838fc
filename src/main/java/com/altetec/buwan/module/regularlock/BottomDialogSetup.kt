package com.altetec.buwan.module.regularlock

import com.altetec.buwan.R
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogSetup(
    private val activity: RegularLockActivity
) : (CommonBottomDialog) -> Unit {

    override fun invoke(dialog: CommonBottomDialog) {

        // Assigns the lock-duration picker layout before SetLockTimeDialogInit sets up the dialog.
        dialog.E.setValue(dialog, CommonBottomDialog.F[0], R.layout.dialog_set_lock_time_length_picker)

        dialog.D = SetLockTimeDialogInit(activity, dialog)

    }

}
