/*
 * Installs the confirm-password handler on the lock-password bottom dialog: invoking it with the
 * dialog's binding sets buttonRight's click listener.
 */
package com.altetec.buwan.module.superviselock

import android.app.Dialog
import com.altetec.buwan.databinding.DialogLockPwdBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class BindRightButtonLambda(
    private val fragment: SuperviseModeDialogFragment,
    private val bottomDialog: CommonBottomDialog<DialogLockPwdBinding>
) {
    /**
     * Each call replaces any earlier listener on buttonRight with a fresh PwdConfirmClickListener
     * holding these four references.
     */
    operator fun invoke(binding: DialogLockPwdBinding, dialog: Dialog?) {
        //确定密码
        binding.buttonRight.setOnClickListener(
            PwdConfirmClickListener(
                fragment,
                dialog,
                bottomDialog,
                binding
            )
        )
    }
}
