/*
 * Long-click handler with a mode set by actionType. Mode 0 toggles the delete-mode flag of the
 * owning settings adapter; any other value finishes the owning LockWindow's lock through its
 * service.
 */
package com.altetec.buwan.module.base

import android.view.View
import com.altetec.buwan.module.lock.LockWindow

class ToggleClickListener(val owner: Any, val actionType: Int) : View.OnLongClickListener {

    //0 列表里的del
    //1 LockWindows里的关闭弹窗
    override fun onLongClick(v: View): Boolean {
        when (actionType) {
            // The owner must match the action type, or the cast throws ClassCastException.
            0 -> {
                (owner as BaseLockSettingDialogFragment.LockSettingAdapter<*>).delMode.apply {
                    // A null flag stays null because not() is applied only through the safe call.
                    value = value?.not()
                }

            }
            else -> {
                (owner as LockWindow).lockService?.finishLock(true)
            }
        }
        // 返回 true 表示事件已处理，不再传递
        return true
    }
}
