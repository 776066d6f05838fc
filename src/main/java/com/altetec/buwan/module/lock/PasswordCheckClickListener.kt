/*
 * Checks the password typed into the unlock sheet against the "pwd" entry of the current lock
 * history. On a match, it closes the sheet and ends the lock. Otherwise it shows an error notice.
 */
package com.altetec.buwan.module.lock

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.altetec.buwan.R
import com.altetec.buwan.databinding.DialogLockPwdBinding

class PasswordCheckClickListener(
    private val binding: DialogLockPwdBinding,
    private val window: LockWindow,
    private val dialog: BottomSheetDialog,
    private val context: Context,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The !! throws if there is no current lock history. A missing "pwd" entry gives null,
        // which the input never equals.
        if (binding.input == window.currentTaskLockHistory.value!!.extData["pwd"]) {
            dialog.dismiss()
            window.lockService?.finishLock(true)
            return
        }
        // The sheet stays open, and the notice changes from the white set on opening to
        // color_FF484B.
        binding.notice.text = "请输入正确的密码"
        binding.notice.setTextColor(ContextCompat.getColor(context, R.color.color_FF484B))
    }
}
