/*
 * Binds a one-key-lock input row to OneKeyLockViewModel: a text field shows vm.lockTime, the view
 * model supplies a text watcher, and increment and decrement buttons change the value. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. The bits are 0x1 when the
 * lockTime value changes, 0x2 when vm is replaced and 0x4 for everything. executeBindings later
 * takes and clears those bits under the lock and updates only the views they cover. The buttons go
 * through CallbackClickListener into _internalCallbackOnClick, which writes lockTime; that write
 * returns through the LiveData registration as bit 0x1 and refreshes the text field.
 */
package com.altetec.buwan.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import adapter.ConfigItemVisibilityAdapter
import app.binding.TextViewBindings
import callback.CallbackClickListener
import com.altetec.buwan.BR
import com.altetec.buwan.module.onekeylock.OneKeyLockViewModel

class InflateOneKeyLockBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : InflateOneKeyLockBinding(
    component,
    view,
    1,
    bindings[3] as ImageView,
    bindings[1] as ImageView,
    bindings[0] as ConstraintLayout,
    bindings[2] as EditText
), CallbackClickListener.ClickCallback {

    /**
     * Starts with every bit set; the init block below then replaces it with 0x4 through
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -0x1L
    @Suppress("unused")
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x4 alone already makes every branch of
            // executeBindings run.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, observable: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Slot 0 is the LiveData slot registered in executeBindings; any other slot is
            // reported as unhandled.
            0 -> onChangeVmLockTimeLength(observable as MutableLiveData<Int>, fieldId)
            else -> false
        }
    }

    private fun onChangeVmLockTimeLength(VmLockTimeLength: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            else -> return false
        }
    }

    override fun setVm(Vm: OneKeyLockViewModel?) {
        mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Any other id returns false, so the caller knows this binding has no such variable.
            28 -> setVm(variable as OneKeyLockViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and clearing in one synchronized block keeps a change flagged while the
            // views update for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmLockTimeLength: MutableLiveData<Int>? = null
        var vmLockTimeLengthGetValue: Int? = null
        var vmLockTimeLengthGetValueToString: String? = null
        val vm = mVm
        var vmLockTimeLengthGetValueJavaLangObjectNull = false

        if ((dirtyFlags and 0x7L) != 0L) {

                if (vm != null) {
                    // read vm.lockTime
                    vmLockTimeLength = vm.lockTime
                }
                // Re-registers slot 0 on every pass, so a new vm with a different lockTime is
                // observed and a null one ends observation.
                updateLiveDataRegistration(0, vmLockTimeLength)
                if (vmLockTimeLength != null) {
                    // read vm.lockTime.getValue()
                    vmLockTimeLengthGetValue = vmLockTimeLength.value
                }
                vmLockTimeLengthGetValueJavaLangObjectNull = vmLockTimeLengthGetValue != null
            if (vmLockTimeLengthGetValueJavaLangObjectNull) {
                // read (vm.lockTime.getValue() != null) ? vm.lockTime.getValue().toString() : null
                vmLockTimeLengthGetValueToString = vmLockTimeLengthGetValue.toString()
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {

            // Done only on a full invalidation because the listeners are fixed objects; decrement
            // gets source id 2 and increment source id 1.
            ConfigItemVisibilityAdapter.setClickListener(this.decrement, mCallback4)
            ConfigItemVisibilityAdapter.setClickListener(this.increment, mCallback3)
        }
        if ((dirtyFlags and 0x7L) != 0L) {

            TextViewBindings.setTextKeepCursor(this.input, vmLockTimeLengthGetValueToString)
        }
        if ((dirtyFlags and 0x6L) != 0L) {

            // Runs when vm changes or on a full pass; a null vm installs a null watcher.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, vm?.inputWatcher, null)
        }
    }
    private val mCallback3: View.OnClickListener = CallbackClickListener(this, 1)
    private val mCallback4: View.OnClickListener = CallbackClickListener(this, 2)

    /**
     * Runs after mCallback3 and mCallback4 are initialised, since Kotlin runs initialisers in
     * declaration order, and ends with the first full invalidation.
     */
    init {
        decrement.setTag(null)
        increment.setTag(null)
        inflateRoot.setTag(null)
        input.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // In both branches lockTime must already hold a value, as !! throws on null.
        when (sourceId) {
            1 -> {
                val vm = mVm
                // vm != null
                if (vm != null) {
                    // vm.lockTime
                    val vmLockTimeLength: MutableLiveData<Int> = vm.lockTime
                    // read vm.lockTime.getValue()
                    val vmLockTimeLengthGetValue: Int = vmLockTimeLength.value!!
                    // Caps the value at 9999: from 9998 a click gives 9999, and at 9999 a click
                    // changes nothing.
                    if(vmLockTimeLengthGetValue<9999){
                        vmLockTimeLength.value = vmLockTimeLengthGetValue + 1
                    }
                }
            }
            2 -> {
                val vm = mVm
                // vm != null
                if (vm != null) {
                    // vm.lockTime
                    val vmLockTimeLength: MutableLiveData<Int> = vm.lockTime
                    // read vm.lockTime.getValue()
                    var vmLockTimeLengthSetValue: Int = vmLockTimeLength.value!!
                    // Stops at 0: from 1 a click gives 0, and at 0 nothing is written.
                    if(vmLockTimeLengthSetValue>0){
                        vmLockTimeLengthSetValue--
                        vmLockTimeLength.value = vmLockTimeLengthSetValue
                    }
                }
            }

        }
    }
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = null
    }
}
