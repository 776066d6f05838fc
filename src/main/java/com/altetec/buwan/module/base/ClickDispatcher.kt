/*
 * A View.OnClickListener keyed by an int, so one class can serve several click roles chosen when
 * it is constructed.
 */
package com.altetec.buwan.module.base

import android.view.View
import androidx.fragment.app.Fragment
import com.altetec.buwan.module.setting.AmountSettingDialog

/**
 * kind selects the click: 5 is the fine amount dialog's confirm, which keeps the checked amount in
 * the settings view model and closes the dialog.
 */
class ClickDispatcher(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A kind other than 5 matches no branch, and the click does nothing.
        when (kind) {
            // The cast throws ClassCastException if kind 5 is paired with a fragment other than
            // AmountSettingDialog.
            5 -> (fragment as AmountSettingDialog).apply {
                globalSettingViewModel.amountLiveData.value = createAdapter().checkedItem.value
                // The amount is stored before dismiss, so observers of amountLiveData receive it
                // as the dialog closes.
                dismiss()
            }
        }
    }
}
