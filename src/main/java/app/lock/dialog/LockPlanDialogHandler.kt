/*
 * Confirm-button listener that finishes a lock-plan dialog in one of two ways picked by type. Type
 * 1 builds and invokes OneKeyLockSavePlanAction in the one-key fragment's view-model scope and
 * resets the checked item on the adapter from createAdapter(). Every other type marks the plan
 * inactive and saves it through saveLockPlan in the regular-lock fragment's view-model scope. Both
 * branches dismiss the dialog before the coroutine starts, so it closes without waiting for the
 * save.
 */
package app.lock.dialog

import androidx.lifecycle.viewModelScope
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.module.onekeylock.OneKeyLockDialogFragment
import com.altetec.buwan.module.onekeylock.OneKeyLockSavePlanAction
import com.altetec.buwan.module.regularlock.RegularLockDialogFragment
import com.altetec.buwan.module.regularlock.saveLockPlan
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import kotlinx.coroutines.launch

/**
 * For type 1, first is the fragment and second is the plan. For other types the order is reversed.
 */
class LockPlanDialogHandler(val type: Int, val first: Any?, val second: Any?) : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        when (type) {
            1 -> {
                val oneKeyLockDialogFragment = first as OneKeyLockDialogFragment
                val plan = second as LockPlan
                dialog.dismiss()
                val model = oneKeyLockDialogFragment.viewModel
                // The confirmed plan is deleted, and the selection is cleared.
                model.viewModelScope.launch { OneKeyLockSavePlanAction(model, plan)() }
                oneKeyLockDialogFragment.createAdapter().checkedItem.value = null
            }
            else -> {
                val plan = first as LockPlan
                val regularLockDialogFragment = second as RegularLockDialogFragment
                dialog.dismiss()
                // The flag is set before the launch, so the plan is already inactive when
                // saveLockPlan receives it.
                plan.isActive = false
                val model = regularLockDialogFragment.planViewModel
                model.viewModelScope.launch { saveLockPlan(model, plan) }
            }
        }
    }
}
