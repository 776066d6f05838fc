/*
 * Binds a StrictModeViewModel to the strict-mode screen, which has a loop-mode radio group, plan
 * name and lock-time config items, two repeat items and the white-list RecyclerView. Setting vm,
 * or a change in one of three observed values (the loop-mode LiveData, the plan LiveData and the
 * current LockPlan), sets a bit in dirtyFlags and requests a rebind. executeBindings then reads
 * and clears those bits and updates just the views tied to them. User edits flow the other way
 * through three inverse listeners that write into the view model, and the resulting changes return
 * as new dirty bits.
 */
package com.altetec.buwan.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.RadioGroupBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConfigItemBindings
import com.altetec.buwan.BR
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.module.home.WhiteListAppAdapter
import com.altetec.buwan.module.strictlock.StrictModeViewModel
import com.altetec.buwan.widget.ConfigItemView
import adapter.ConfigItemVisibilityAdapter

/**
 * The superclass gets 3 as its count of observed slots, matching the local field ids 0 to 2
 * handled in onFieldChange, plus the views held in binding slots 6 to 11.
 */
class ActivityStrictModeBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ActivityStrictModeBinding(component, view, 3, bindings[8] as RadioButton, bindings[7] as RadioButton, bindings[6] as RecyclerView, bindings[10] as Button, bindings[11] as Button, bindings[9] as ConfigItemView) {
    private val contentLayout: LinearLayout
    private val loopModeGroup: RadioGroup
    private val planNameView: ConfigItemView
    private val planCountView: ConfigItemView
    private val repeatWeekdaysView: ConfigItemView
    private val repeatIntervalView: ConfigItemView
    /**
     * Runs when the user checks another radio button and stores its view id in loopMode. The
     * LiveData change then sets bit 0x1, which re-runs the visibility update for the two repeat
     * items.
     */
    private val loopModeChangedListener = object : InverseBindingListener {
        override fun onChange() {
            val checkedId = loopModeGroup.checkedRadioButtonId
            mVm?.loopMode?.value = checkedId
        }
    }

    /**
     * Copies the typed plan name into the current LockPlan in place. If planLiveData holds no plan
     * yet, the edit is dropped.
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
     * Bits are 0x1 for the loopMode LiveData, 0x2 for the planLiveData LiveData, 0x4 for the
     * LockPlan held in it, 0x8 for vm and 0x10 for invalidate-all. The 0x10 bit is included in
     * every mask tested in executeBindings, so it refreshes everything. The -1 start value is
     * replaced by invalidateAll in init.
     */
    private var dirtyFlags = -0x1L
    /**
     * mapBindings fills a 12-slot array, covering indexes 0 to 11, from view tags and from
     * sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds))

    /**
     * Clearing each view's tag after lookup removes the binding markers that mapBindings used.
     * invalidateAll then schedules the first full bind.
     */
    init {
        contentLayout = bindings[0] as LinearLayout
        contentLayout.setTag(null)
        loopModeGroup = bindings[1] as RadioGroup
        loopModeGroup.setTag(null)
        planNameView = bindings[2] as ConfigItemView
        planNameView.setTag(null)
        planCountView = bindings[3] as ConfigItemView
        planCountView.setTag(null)
        repeatWeekdaysView = bindings[4] as ConfigItemView
        repeatWeekdaysView.setTag(null)
        repeatIntervalView = bindings[5] as ConfigItemView
        repeatIntervalView.setTag(null)
        recyclerView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The mVm write happens before the dirty bit is set under the lock, so the rebind always sees
     * the new model.
     */
    override fun setVm(@Nullable vm: StrictModeViewModel?) {
        this.mVm = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so a change arriving during this pass sets
     * fresh bits and triggers another pass instead of being lost. Values are read first and views
     * are written afterwards.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var vmLoopMode: MutableLiveData<Int>? = null
        var loopModeValue = 0
        var loopRepeatChecked = false
        var vmPlan: LiveData<LockPlan>? = null
        var vmPlanValue: LockPlan? = null
        var vmPlanGetValueTitle: String? = null
        var vmPlanGetValueLockTime: String? = null
        var lockTime = 0
        var vmWhiteListAdapter: WhiteListAppAdapter? = null
        // 0x1f is the union of every bit; it skips all reads when nothing relevant is dirty.
        if (dirtyFlags and 0x1fL != 0L) {
            // 0x19 means loopMode changed, vm changed, or invalidate-all. The LiveData is
            // registered in slot 0 so that onFieldChange can route its changes to
            // onChangeVmLoopMode.
            if (dirtyFlags and 0x19L != 0L) {
                vmLoopMode = this.mVm?.loopMode
                updateLiveDataRegistration(0, vmLoopMode)
                // safeUnbox turns a null or empty LiveData into 0, so the group is set to id 0 and
                // the repeat items stay hidden unless loopRepeat's id is itself 0.
                loopModeValue = safeUnbox(vmLoopMode?.value)
                loopRepeatChecked = loopModeValue == loopRepeat.id
            }
            // The plan LiveData is registered in slot 1 and its current LockPlan in slot 2. When
            // the LiveData emits a new plan, re-running this step moves the slot-2 observation to
            // that plan.
            if (dirtyFlags and 0x1eL != 0L) {
                vmPlan = this.mVm?.planLiveData
                updateLiveDataRegistration(1, vmPlan)
                vmPlanValue = vmPlan?.value
                updateRegistration(2, vmPlanValue)
                vmPlanGetValueTitle = vmPlanValue?.title
                if (vmPlanValue != null) {
                    lockTime = vmPlanValue.lockTime
                    // A lock time of 0 shows an empty field instead of "0". For example, 0 becomes
                    // "" and 15 becomes "15". With no plan at all, the text stays null.
                    vmPlanGetValueLockTime = if (lockTime == 0) "" else lockTime.toString()
                }
            }
            // The adapter is fetched just when vm is set or on invalidate-all; it is not observed.
            if (dirtyFlags and 0x18L != 0L) {
                vmWhiteListAdapter = this.mVm?.whiteListAdapter
            }
        }
        // The checked button and both repeat items are updated together, so the items are visible
        // exactly when the loopRepeat button's id is the stored mode.
        if (dirtyFlags and 0x19L != 0L) {
            RadioGroupBindingAdapter.setCheckedButton(this.loopModeGroup, loopModeValue)
            ConfigItemVisibilityAdapter.setVisible(this.repeatWeekdaysView, loopRepeatChecked)
            ConfigItemVisibilityAdapter.setVisible(this.repeatIntervalView, loopRepeatChecked)
        }
        // Listeners are attached just on invalidate-all, since they read mVm at call time and need
        // no re-binding when vm changes.
        if (dirtyFlags and 0x10L != 0L) {
            RadioGroupBindingAdapter.setListeners(this.loopModeGroup, null, loopModeChangedListener)
            ConfigItemBindings.setTextChangeListener(this.planNameView, planNameChangedListener)
            ConfigItemBindings.setTextChangeListener(this.planCountView, planCountChangedListener)
        }
        // Text is pushed when the plan, its contents or vm change. The inverse listeners are
        // attached, so this write may call back into them with the same text.
        if (dirtyFlags and 0x1eL != 0L) {
            this.planNameView.setText(vmPlanGetValueTitle)
            this.planCountView.setText(vmPlanGetValueLockTime)
        }
        if (dirtyFlags and 0x18L != 0L) {
            this.recyclerView.setAdapter(vmWhiteListAdapter)
        }
    }

    /**
     * Sets just bit 0x10, discarding pending bits, because 0x10 alone already satisfies every mask
     * in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId matches the slot numbers used in updateLiveDataRegistration and
     * updateRegistration in executeBindings. Reordering those slots needs the same change here.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmLoopMode(data as MutableLiveData<Int>, fieldId)
            }
            1 -> {
                return onChangeVmPlan(data as MutableLiveData<LockPlan>, fieldId)
            }
            2 -> {
                return onChangeVmPlanGetValue(data as LockPlan, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks the loop mode dirty; other field ids return false so no rebind is
     * requested.
     */
    private fun onChangeVmLoopMode(vmLoopMode: MutableLiveData<Int>, fieldId: Int): Boolean {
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
     * Marks bit 0x4 for a fieldId 0 notification from the observed LockPlan, causing the name and
     * lock-time texts to be pushed again.
     */
    private fun onChangeVmPlanGetValue(vmPlanGetValue: LockPlan, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    /**
     * Just BR.vm is accepted. Any other id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as StrictModeViewModel?)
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
            sViewsWithIds.put(2131297571, 7)
            sViewsWithIds.put(2131297570, 8)
            sViewsWithIds.put(2131297781, 9)
            sViewsWithIds.put(2131297754, 10)
            sViewsWithIds.put(2131297755, 11)
        }
    }
}
