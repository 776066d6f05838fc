/*
 * Handles two kinds of click. Kind 0 opens the skin sheet in the lock window. Any other kind runs
 * a SweetDialog button, treating target as its Builder and owner as the dialog.
 */
package com.altetec.buwan.module.lock

import android.view.View
import com.altetec.buwan.databinding.WindowLockBinding
import com.rainy.dialog.SweetDialog

class LockSkinClickListener(
    private val kind: Int,
    private val target: Any,
    private val owner: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val binding = target as WindowLockBinding
                val window = owner as LockWindow
                window.inflateSheet(binding.skinStub, LockWindow.SkinSheetInitializer(binding.skinStub, window))
            }

            else -> {
                // This branch matches the dialog-button logic in HomeClickListener. It dismisses
                // first, when dismissOnClick is set, and then runs onClick.
                val builder = target as SweetDialog.Builder
                val dialog = owner as SweetDialog
                if (builder.dismissOnClick) {
                    dialog.dialog?.dismiss()
                }
                builder.onClick?.invoke()
            }
        }
    }
}
