package com.altetec.buwan.module.base

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.c_2

/**
 * Each flag suppresses its screen; with both false, overlay settings open first, then usage
 * access.
 */
class LockSettingDialogCallback(val skipFirst: Boolean, val dialogFragment: BaseLockSettingDialogFragment, val skipSecond: Boolean) : c_2.a_2 {
    override fun f(dialog: QMUIDialog?) {
        if (!skipFirst) {
            BaseLockSettingDialogFragment.openOverlayPermissionSettings(dialogFragment, dialogFragment.requireContext())
        }
        if (!skipSecond) {
            BaseLockSettingDialogFragment.openUsageAccessSettings(dialogFragment, dialogFragment.requireContext())
        }
    }

}
