/*
 * Handles the confirm tap of the lock-password bottom sheet. It turns the plan checked in the
 * fragment's adapter into a history record through the repository and stores the typed password in
 * it. Saving and dismissing then run in the sheet's lifecycle scope.
 */
package com.altetec.buwan.module.superviselock

import android.app.Dialog
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.altetec.buwan.databinding.DialogLockPwdBinding
import com.rainy.dialog.buttom.CommonBottomDialog

import kotlinx.coroutines.launch

class PwdConfirmClickListener(
    private val fragment: SuperviseModeDialogFragment,
    private val dialog: Dialog?,
    private val bottomDialog: CommonBottomDialog<DialogLockPwdBinding>,
    private val binding: DialogLockPwdBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 执行具体的业务逻辑
        fragment.adapter.checkedItem.value?.let { checked ->
            val history = fragment.viewModel.lockHistoryRepo.createHistoryFromPlan(checked)
            // binding.input must be non-null at this point or the !! throws. When no plan is
            // checked, no history is built or saved.
            history.extData["pwd"] = binding.input!!
            // 异步执行
            bottomDialog.lifecycleScope.launch {
                SaveHistoryAndDismiss(fragment, history, bottomDialog)()
            }
        }
        // The passed dialog is dismissed even when no plan is checked. It is dismissed right away,
        // without waiting for the save coroutine.
        dialog?.dismiss()
    }
}
