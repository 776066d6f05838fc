/*
 * Binds one String variable, input, to a password dialog. Text typed into the password field
 * returns through an inverse listener to setInput. Each rebind writes input back into the field
 * and enables the right button when exactly four characters are present. No observable objects are
 * registered, so dirty bits come just from setInput and invalidateAll.
 */
package com.altetec.buwan.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.TextViewBindings
import com.altetec.buwan.BR
import com.altetec.buwan.R
import com.maning.pswedittextlibrary.MNPasswordEditText

/**
 * 0 observed slots are passed, which is why onFieldChange always returns false.
 */
class DialogLockPwdBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : DialogLockPwdBinding(component, view, 0, bindings[2] as TextView, bindings[4] as TextView, bindings[1] as MNPasswordEditText, bindings[0] as ConstraintLayout, bindings[3] as TextView) {
    /**
     * Each keystroke feeds the field's text back into setInput, which marks bit 0x1 and schedules
     * a rebind.
     */
    private val pwdEditTextChangedListener = object : InverseBindingListener {
        override fun onChange() {
            val s = TextViewBindingAdapter.getTextString(pwdEditText)
            setInput(s)
        }
    }

    /**
     * Bit 0x1 means input changed and 0x2 means invalidate-all. The -1 start is replaced by
     * invalidateAll in init.
     */
    private var dirtyFlags = -0x1L
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    init {
        buttonRight.setTag(null)
        pwdEditText.setTag(null)
        rootLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Bit 0x1 is set after the field is stored, so the pending rebind reads the new text.
     */
    override fun setInput(@Nullable input: String?) {
        this.mInput = input
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.input)
        super.requestRebind()
    }

    /**
     * Flags are taken and zeroed under the lock, so input set during this pass triggers another
     * pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var inputComplete = false
        val input = this.mInput
        if (dirtyFlags and 0x3L != 0L) {
            // Exactly four characters are needed. For example, "1234" enables the button, while
            // "12", "12345" and null keep it disabled.
            if (input != null && input.length == 4) {
                inputComplete = true
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            this.buttonRight.setEnabled(inputComplete)
            // dim the button background while it is disabled
            val drawable: Drawable = this.buttonRight.background.mutate()
            drawable.alpha = if (this.buttonRight.isEnabled) 255 else 127
            this.buttonRight.background = drawable
            // Writing the same text back comes through the keep-cursor setter, so the caret does
            // not jump while typing.
            TextViewBindings.setTextKeepCursor(this.pwdEditText, input)
        }
        // The text watcher is attached just on invalidate-all, once after construction.
        if (dirtyFlags and 0x2L != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.pwdEditText, null, null, null, pwdEditTextChangedListener)
        }
    }

    /**
     * Bit 0x2 alone satisfies both masks in executeBindings, so everything is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * No observed objects exist, so no field change can mark anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Just variable id 10 is routed to setInput; any other id returns false.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            10 -> setInput(variable as String?)
            else -> variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // layout ids of views that are only looked up, mapped to their binding index
            sViewsWithIds.put(R.id.title, 3)
            sViewsWithIds.put(2131297655, 4)
        }
    }
}
