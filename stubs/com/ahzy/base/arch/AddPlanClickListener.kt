// Stand-in for the maker's framework: a click dispatcher for the lock-setting sheets; kind 7 asks for the
// lock's permissions (the sheet starts the lock once both are granted), kind 10 closes the sheet.
package com.ahzy.base.arch

import android.view.View
import androidx.fragment.app.DialogFragment
import com.altetec.buwan.module.base.BaseLockSettingDialogFragment

class AddPlanClickListener(private val fragment: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> (fragment as BaseLockSettingDialogFragment).observePermissions()
            10 -> fragment.dismiss()
        }
    }
}
