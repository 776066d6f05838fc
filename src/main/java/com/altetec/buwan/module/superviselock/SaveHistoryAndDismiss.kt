/*
 * Records a lock history entry through the fragment's view model repository, then closes the
 * bottom dialog.
 */
package com.altetec.buwan.module.superviselock

import app.history.LockHistory
import com.altetec.buwan.databinding.DialogLockPwdBinding
import com.rainy.dialog.buttom.CommonBottomDialog

//保存历史记录，关闭弹窗
class SaveHistoryAndDismiss(
    private val fragment: SuperviseModeDialogFragment,
    private val history: LockHistory,
    private val bottomDialog: CommonBottomDialog<DialogLockPwdBinding>
) {
    /**
     * Dismissal waits until the insert returns; if insertHistory throws, the dialog stays open.
     */
    suspend operator fun invoke() {
        fragment.viewModel.lockHistoryRepo.insertHistory(history)
        bottomDialog.dismiss()
    }
}
