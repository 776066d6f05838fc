/*
 * Confirm-button listener for a QMUIDialog that saves a lock plan through one of three dialog
 * fragments picked by type: 8 goes to the strict-mode fragment, 7 to the regular-lock fragment,
 * and any other value to the supervise-mode fragment. Each branch dismisses the dialog, passes the
 * plan to that fragment's view model savePlan, then resets the adapter's checked item to null.
 */
package app.lock.dialog

import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.module.regularlock.RegularLockDialogFragment
import com.altetec.buwan.module.strictlock.StrictModeDialogFragment
import com.altetec.buwan.module.superviselock.SuperviseModeDialogFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * The meaning of type also fixes what fragment and lockPlan must hold. A mismatch fails in the
 * casts with ClassCastException.
 */
class DialogActionHandler(val type: Int, val fragment: Any?, val lockPlan: Any?) :
    QMUIDialogAction.ActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        when (type) {
            8 -> {
                val strictModeDialogFragment = fragment as StrictModeDialogFragment
                val plan = lockPlan as LockPlan
                // Dismissal comes after both casts, so a mismatched argument throws before the
                // dialog closes.
                dialog.dismiss()
                strictModeDialogFragment.viewModel.savePlan(plan)
                strictModeDialogFragment.adapter.checkedItem.value = null
            }
            7 -> {
                val regularLockDialogFragment = fragment as RegularLockDialogFragment
                val plan = lockPlan as LockPlan
                dialog.dismiss()

                regularLockDialogFragment.planViewModel.savePlan(plan)
                regularLockDialogFragment.planAdapter.checkedItem.value = null
            }
            else -> {
                // Any type other than 7 or 8, including zero or negative values, lands here.
                val superviseModeDialogFragment = fragment as SuperviseModeDialogFragment
                val plan = lockPlan as LockPlan
                dialog.dismiss()
                superviseModeDialogFragment.viewModel.savePlan(plan)
                superviseModeDialogFragment.adapter.checkedItem.value = null
            }
        }
    }
}
