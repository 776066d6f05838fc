/*
 * Either hides every lock-window sheet or opens the brightness sheet. The private constructor is
 * reached only through two public ones, and the order of their arguments selects the action.
 */
package com.altetec.buwan.module.lock

import android.view.View
import com.altetec.buwan.databinding.WindowLockBinding

class LockStubClickListener private constructor(
    private val kind: Int,
    private val binding: WindowLockBinding,
    private val window: LockWindow,
) : View.OnClickListener {

    /**
     * Binding first selects kind 1, which opens the brightness sheet.
     */
    constructor(binding: WindowLockBinding, window: LockWindow) : this(1, binding, window)

    /**
     * Window first selects kind 0, which hides all sheets.
     */
    constructor(window: LockWindow, binding: WindowLockBinding) : this(0, binding, window)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // All five stub sheets are hidden, including the one the caller may have just
                // opened, so the window is left showing none of them.
                LockWindow.hideSheet(binding.bgmStub.root)
                LockWindow.hideSheet(binding.skinStub.root)
                LockWindow.hideSheet(binding.whiteListStub.root)
                LockWindow.hideSheet(binding.brightnessStub.root)
                LockWindow.hideSheet(binding.exitStub.root)
            }

            else -> window.inflateSheet(binding.brightnessStub, LockWindow.BrightnessSheetInitializer(binding.brightnessStub, window))
        }
    }
}
