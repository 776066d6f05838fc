/*
 * Stops vibration and resets the recorded peak acceleration to zero whenever the dialog is
 * dismissed.
 */
package com.altetec.buwan.module.lock

import android.content.DialogInterface

class LockWindowDismissListener(
    private val window: LockWindow,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        window.vibrator.cancel()
        window.peakAcceleration = 0f
    }
}
