/*
 * Keeps the lock-duration text field numeric and copies it into the view model, clearing any
 * preset the adapter had checked.
 */
package com.altetec.buwan.module.onekeylock

import android.text.Editable
import androidx.databinding.adapters.TextViewBindingAdapter

class OneKeyLockInputWatcher(val viewModel: OneKeyLockViewModel) :
    TextViewBindingAdapter.AfterTextChanged {
    override fun afterTextChanged(s: Editable?) {

        if (null == s || s.isEmpty()) {
            s?.append("0")
        } else {
            // Drops one leading zero, so "05" becomes "5" and lockTime is 5.
            if (s.length > 1 && s.startsWith("0"))
                s.delete(0, 1)

            viewModel.lockTime.value = s.toString().toInt()

            viewModel.adapter.checkedItem.value = null
        }
    }
}
