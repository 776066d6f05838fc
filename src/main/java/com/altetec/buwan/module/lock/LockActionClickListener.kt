/*
 * Handles clicks on the lock window, with kind choosing the action and the untyped fields cast to
 * fit it. Kind 0 opens the background-music sheet. Kind 1 handles the unlock action. Any other
 * kind forwards an adapter item event. For supervised locks, the unlock path shows a password
 * sheet that PasswordCheckClickListener checks. Otherwise it either ends the lock at once or opens
 * the exit sheet, depending on FeatureSwitch.
 */
package com.altetec.buwan.module.lock

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.common.util.FeatureSwitch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.altetec.buwan.R
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.databinding.DialogLockPwdBinding
import com.altetec.buwan.databinding.WindowLockBinding

// kind selects which of the bundled click handlers runs
class LockActionClickListener(
    private val kind: Int,
    private val payload: Any,
    private val window: Any,
    private val context: Any,
) : View.OnClickListener {

    /**
     * Builds a kind 1 (unlock) listener; the binding becomes the payload.
     */
    constructor(window: LockWindow, binding: WindowLockBinding, context: Context) : this(
        1,
        binding,
        window,
        context
    )

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val binding = payload as WindowLockBinding
                val window = this.window as LockWindow
                val context = this.context as Context
                // The context passed to the initializer is the stored one, not the clicked view's.
                window.inflateSheet(
                    binding.bgmStub,
                    LockWindow.BgmSheetInitializer(context, binding.bgmStub, window),
                )
            }

            1 -> {
                val window = this.window as LockWindow
                val binding = payload as WindowLockBinding
                val context = this.context as Context
                // Supervised locks require the password before unlocking
                if (window.currentTaskLockHistory.value?.lockType == LockType.Supervise) {
                    // The sheet is built on the view's context, but its layout is inflated with
                    // the stored context.
                    val dialog = BottomSheetDialog(v.context, R.style.TransparentBottomSheetDialog)
                    val pwdBinding = DataBindingUtil.inflate<DialogLockPwdBinding>(
                        LayoutInflater.from(context),
                        R.layout.dialog_lock_pwd,
                        null,
                        false,
                    )
                    pwdBinding.title.text = "输入解锁密码"
                    // Clears the bound input so each new sheet starts with an empty password.
                    pwdBinding.input = ""
                    pwdBinding.buttonRight.text = "解锁"
                    pwdBinding.notice.text = "请输入密码以解锁"
                    pwdBinding.notice.setTextColor(ContextCompat.getColor(context, R.color.white))
                    // Checks the entered password against the current lock history and ends the
                    // lock on a match.
                    pwdBinding.buttonRight.setOnClickListener(
                        PasswordCheckClickListener(pwdBinding, window, dialog, context),
                    )
                    dialog.setContentView(pwdBinding.root)
                    // The sheet is shown as an overlay window so it can appear outside an
                    // activity. API 26 and above use TYPE_APPLICATION_OVERLAY, because
                    // TYPE_SYSTEM_ALERT is not accepted for overlays there; older versions use
                    // TYPE_SYSTEM_ALERT.
                    dialog.window?.setType(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                    dialog.show()
                } else {
                    // With the switch on, the lock ends immediately with true and no exit sheet
                    // appears. A null lockService makes this a no-op.
                    if (FeatureSwitch.isEnabled()) {
                        window.lockService?.finishLock(true)
                    } else {
                        window.inflateSheet(
                            binding.exitStub,
                            LockWindow.ExitSheetInitializer(context, binding.exitStub, window),
                        )
                    }
                }
            }

            else -> {
                // Here window holds the view holder and context holds extra data passed through to
                // the listener. The root of the item and the clicked view are both handed over, so
                // the listener can tell which child was hit.
                val adapter = payload as BaseAdapter<Any>
                val holder = window as BaseViewHolder<*>
                adapter.itemEventListener?.let { listener ->
                    listener.onItemEvent(holder.binding.root, v, context)
                }
            }
        }
    }
}
