/*
 * Setup lambda for the time-picker bottom dialog, which RegularLockActivity opens by passing
 * itself so SetLockTimeDialogInit can reach the fragment during initialization.
 */
package com.altetec.buwan.module.regularlock

import com.altetec.buwan.R
import com.altetec.buwan.databinding.DialogSetLockTimeBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogSetup(
    private val activity: RegularLockActivity
) : (CommonBottomDialog<DialogSetLockTimeBinding>) -> Unit {

    override fun invoke(dialog: CommonBottomDialog<DialogSetLockTimeBinding>) {

        // Assigns the start-time picker layout before SetLockTimeDialogInit sets up the dialog.
        dialog.layoutId = R.layout.dialog_set_lock_time

        dialog.action(SetLockTimeDialogInit(activity, dialog))

    }

}
