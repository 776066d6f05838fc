/*
 * Binds a SuperviseModeViewModel to the supervise-mode screen, which has plan name and lock-time
 * config items and a white-list RecyclerView. Setting vm, or a change in the plan LiveData or in
 * the LockPlan it holds, sets a bit in dirtyFlags and requests a rebind. executeBindings reads and
 * clears those bits, refreshes the texts and, when needed, the adapter. The two inverse listeners
 * write user edits straight into the current LockPlan.
 */
package com.altetec.buwan.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConfigItemBindings
import com.altetec.buwan.BR
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.module.home.WhiteListAppAdapter
import com.altetec.buwan.module.superviselock.SuperviseModeViewModel
import com.altetec.buwan.widget.ConfigItemView

/**
 * The superclass gets 2 observed slots, matching local field ids 0 and 1 in onFieldChange, plus
 * the views held in binding slots 3 to 6.
 */
class ActivitySuperviseModeBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ActivitySuperviseModeBinding(component, view, 2, bindings[3] as RecyclerView, bindings[5] as Button, bindings[6] as Button, bindings[4] as ConfigItemView) {
    private val contentLayout: LinearLayout
    private val planNameView: ConfigItemView
    private val planCountView: ConfigItemView
    /**
     * Writes the edited name into the current plan object. If the LiveData is empty, the edit is
     * dropped.
     */
    private val planNameChangedListener = object : InverseBindingListener {
        override fun onChange() {
            val text = ConfigItemBindings.getConfigText(planNameView)
            mVm?.planLiveData?.value?.title = text
        }
    }

    /**
     * Passes the raw lock-time text to the current LockPlan, which parses it itself.
     */
    private val planCountChangedListener = object : InverseBindingListener {
        override fun onChange() {
            val text = ConfigItemBindings.getConfigText(planCountView)
            mVm?.planLiveData?.value?.setLockTimeText(text)
        }
    }

    /**
     * Bits are 0x1 for the observed LockPlan, 0x2 for the plan LiveData, 0x4 for vm and 0x8 for
     * invalidate-all. The -1 start value is replaced by invalidateAll in init.
     */
    private var dirtyFlags = -0x1L
    /**
     * mapBindings fills 7 slots, indexes 0 to 6.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds))

    /**
     * Clearing the tags removes the binding markers; invalidateAll then schedules the first full
     * bind.
     */
    init {
        contentLayout = bindings[0] as LinearLayout
        contentLayout.setTag(null)
        planNameView = bindings[1] as ConfigItemView
        planNameView.setTag(null)
        planCountView = bindings[2] as ConfigItemView
        planCountView.setTag(null)
        recyclerView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The model is stored before bit 0x4 is set, so the queued rebind reads the new model.
     */
    override fun setVm(@Nullable vm: SuperviseModeViewModel?) {
        this.mVm = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Flags are taken and zeroed atomically, so changes during this pass schedule another one.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var vmPlan: LiveData<LockPlan>? = null
        var vmPlanValue: LockPlan? = null
        var vmPlanGetValueTitle: String? = null
        var vmPlanGetValueLockTime: String? = null
        var lockTime = 0
        var vmWhiteListAdapter: WhiteListAppAdapter? = null
        // Every bit leads to re-reading the plan. Note the slot order here: the LiveData uses slot
        // 1 and the LockPlan uses slot 0, the reverse of the strict-mode binding.
        if (dirtyFlags and 0xfL != 0L) {
            vmPlan = this.mVm?.planLiveData
            updateLiveDataRegistration(1, vmPlan)
            vmPlanValue = vmPlan?.value
            updateRegistration(0, vmPlanValue)
            vmPlanGetValueTitle = vmPlanValue?.title
            if (vmPlanValue != null) {
                lockTime = vmPlanValue.lockTime
                // Zero shows as an empty field. For example, 0 becomes "" and 30 becomes "30".
                vmPlanGetValueLockTime = if (lockTime == 0) "" else lockTime.toString()
            }
            // 0xc is vm or invalidate-all; the adapter is not observed, so it is read just then.
            if (dirtyFlags and 0xcL != 0L) {
                vmWhiteListAdapter = this.mVm?.whiteListAdapter
            }
        }
        if (dirtyFlags and 0xfL != 0L) {
            this.planNameView.setText(vmPlanGetValueTitle)
            this.planCountView.setText(vmPlanGetValueLockTime)
        }
        // Text listeners are attached just on invalidate-all; they look up mVm when they fire.
        if (dirtyFlags and 0x8L != 0L) {
            ConfigItemBindings.setTextChangeListener(this.planNameView, planNameChangedListener)
            ConfigItemBindings.setTextChangeListener(this.planCountView, planCountChangedListener)
        }
        if (dirtyFlags and 0xcL != 0L) {
            this.recyclerView.setAdapter(vmWhiteListAdapter)
        }
    }

    /**
     * Bit 0x8 alone passes every mask in executeBindings, so this causes a full refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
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
     * Slot 0 is the LockPlan and slot 1 is the LiveData, matching the registrations in
     * executeBindings.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmPlanGetValue(data as LockPlan, fieldId)
            }
            1 -> {
                return onChangeVmPlan(data as MutableLiveData<LockPlan>, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 notifications from the plan object mark the texts dirty.
     */
    private fun onChangeVmPlanGetValue(vmPlanGetValue: LockPlan, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x2 when the plan LiveData emits; other field ids are ignored.
     */
    private fun onChangeVmPlan(vmPlan: MutableLiveData<LockPlan>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Only BR.vm is accepted; other ids return false.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as SuperviseModeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // layout ids of views that are only looked up, mapped to their binding index
            sViewsWithIds.put(2131297781, 4)
            sViewsWithIds.put(2131297754, 5)
            sViewsWithIds.put(2131297755, 6)
        }
    }
}
