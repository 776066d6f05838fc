/*
 * Sets up the lock-password bottom sheet for the supervise-mode activity. When invoked with the
 * sheet's binding and dialog, it wires the right button to a RegularLockClickListener built from
 * the activity, that dialog, the sheet and the binding.
 */
package com.altetec.buwan.module.superviselock

import android.app.Dialog

import com.altetec.buwan.databinding.DialogLockPwdBinding
import com.altetec.buwan.module.regularlock.RegularLockClickListener
import com.rainy.dialog.buttom.CommonBottomDialog

class PwdDialogInitializer(
    private val activity: SuperviseModeActivity,
    private val bottomDialog: CommonBottomDialog<DialogLockPwdBinding>
) : (DialogLockPwdBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogLockPwdBinding, dialog: Dialog?) {
        // 直接在此处设置 ButtonRight 的点击逻辑
        binding.buttonRight.setOnClickListener(RegularLockClickListener(activity, dialog, bottomDialog, binding))
    }
}
