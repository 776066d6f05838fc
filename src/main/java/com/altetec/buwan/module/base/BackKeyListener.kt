/*
 * A dialog key listener whose return value alone decides whether each key event is consumed.
 */
package com.altetec.buwan.module.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Key listener of MYBaseDialogFragment's dialog: the back key is consumed, so the dialog is not
 * closed by it; other keys go on as usual.
 */
class BackKeyListener(val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true for KEYCODE_BACK consumes both its down and up events; false lets every
        // other key reach the dialog.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
