/*
 * Ties the regular-lock screen to a RegularLockViewModel by keeping a LockPlan and its views in
 * sync both ways. Setting the model, a new LiveData value, or a property notice from the plan each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes those bits and
 * refreshes only the views they cover. In the other direction, the inverse listeners copy what the
 * user types or checks straight into the current LockPlan. Seven checkboxes each own one weekday
 * bit of repeatWeekdaysFlag, and the bit masks used for reading and for writing are the same ones.
 */
package com.altetec.buwan.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConfigItemBindings
import com.altetec.buwan.BR
import com.altetec.buwan.R
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.module.home.WhiteListAppAdapter
import com.altetec.buwan.module.regularlock.RegularLockViewModel
import com.altetec.buwan.widget.ConfigItemView

/**
 * Takes its views from a 15-slot array filled by mapBindings; indices 11, 13, 14, 2 and 12 go to
 * the base class as recyclerView, the two buttons and two ConfigItemViews, and the value 2 is the
 * number of observed local fields (the plan LiveData and the plan value).
 */
class ActivityRegularModeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityRegularModeBinding(
    bindingComponent, root, 2,
    bindings[11] as RecyclerView?,
    bindings[13] as Button?,
    bindings[14] as Button?,
    bindings[2] as ConfigItemView?,
    bindings[12] as ConfigItemView?
) {

    companion object {
        /**
         * No included layouts, so mapBindings gets null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to array slots for views that have an id but no bound expression, so
         * mapBindings still puts them in the array.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.setting, 12)
            sViewsWithIds.put(R.id.save, 13)
            sViewsWithIds.put(R.id.saveAndActive, 14)
        }
    }

    // Inverse Binding Event Handlers
    private val mboundView1androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Copies the title typed into mboundView1 into the current plan; if the model, its
        // LiveData or the current value is null, the edit is dropped.
        override fun onChange() {
            // Inverse of vm.plan.getValue().title
            val callbackArg0 = ConfigItemBindings.getConfigText(mboundView1)
            val vm = mVm
            if (vm != null) {
                val vmPlan: LiveData<LockPlan>? = vm.planLiveData
                if (vmPlan != null) {
                    val vmPlanGetValue = vmPlan.value
                    if (vmPlanGetValue != null) {
                        // Writes the field directly without any property notice, so a title change
                        // doesn't mark this binding dirty.
                        vmPlanGetValue.title = callbackArg0
                    }
                }
            }
        }
    }
    /**
     * Writes the Sunday checkbox (mboundView10) back as bit 0x1 of repeatWeekdaysFlag.
     */
    private val mboundView10androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of the Sunday bit of vm.plan.getValue().repeatWeekdaysFlag
            val callbackArg0 = mboundView10.isChecked
            val vm = mVm
            if (vm != null) {
                val vmPlan: LiveData<LockPlan>? = vm.planLiveData
                if (vmPlan != null) {
                    val vmPlanGetValue = vmPlan.value
                    if (vmPlanGetValue != null) {
                        // Sets or clears a single bit and keeps the other days; for example,
                        // checking Sunday with a flag of 0x1000000 gives 0x1000001, and unchecking
                        // it gives 0x1000000 again.
                        vmPlanGetValue.repeatWeekdaysFlag = if (callbackArg0) vmPlanGetValue.repeatWeekdaysFlag or 0x1 else vmPlanGetValue.repeatWeekdaysFlag and 0x1.inv()
                        // This notice comes back through onFieldChange as dirty bit 0x200, so the
                        // next bind sets the checkbox from the stored bit.
                        vmPlanGetValue.notifyPropertyChanged(BR.sunday)
                    }
                }
            }
        }
    }
    /**
     * Passes the lock-time text from mboundView3 to setLockTimeText, which parses or stores it;
     * the forward path shows lockTime as a string.
     */
    private val mboundView3androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of vm.plan.getValue().lockTime
            val callbackArg0 = ConfigItemBindings.getConfigText(mboundView3)
            val vm = mVm
            if (vm != null) {
                val vmPlan: LiveData<LockPlan>? = vm.planLiveData
                if (vmPlan != null) {
                    val vmPlanGetValue = vmPlan.value
                    if (vmPlanGetValue != null) {
                        // No property notice is sent here, so the shown text stays as typed until
                        // something else marks the plan dirty.
                        vmPlanGetValue.setLockTimeText(callbackArg0)
                    }
                }
            }
        }
    }
    /**
     * Writes the Monday checkbox (mboundView4) back as bit 0x1000000 of repeatWeekdaysFlag.
     */
    private val mboundView4androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of the Monday bit of vm.plan.getValue().repeatWeekdaysFlag
            val callbackArg0 = mboundView4.isChecked
            val vm = mVm
            if (vm != null) {
                val vmPlan: LiveData<LockPlan>? = vm.planLiveData
                if (vmPlan != null) {
                    val vmPlanGetValue = vmPlan.value
                    if (vmPlanGetValue != null) {
                        // For example, unchecking Monday with a flag of 0x1100000 (Monday and
                        // Tuesday) gives 0x1100000 and the inverse of 0x1000000, which is
                        // 0x100000, so only Tuesday is left.
                        vmPlanGetValue.repeatWeekdaysFlag = if (callbackArg0) vmPlanGetValue.repeatWeekdaysFlag or 0x1000000 else vmPlanGetValue.repeatWeekdaysFlag and 0x1000000.inv()
                        vmPlanGetValue.notifyPropertyChanged(BR.monday)
                    }
                }
            }
        }
    }
    /**
     * Writes the Tuesday checkbox (mboundView5) back as bit 0x100000; the notice sets dirty bit
     * 0x10.
     */
    private val mboundView5androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of the Tuesday bit of vm.plan.getValue().repeatWeekdaysFlag
            val callbackArg0 = mboundView5.isChecked
            val vm = mVm
            if (vm != null) {
                val vmPlan: LiveData<LockPlan>? = vm.planLiveData
                if (vmPlan != null) {
                    val vmPlanGetValue = vmPlan.value
                    if (vmPlanGetValue != null) {
                        vmPlanGetValue.repeatWeekdaysFlag = if (callbackArg0) vmPlanGetValue.repeatWeekdaysFlag or 0x100000 else vmPlanGetValue.repeatWeekdaysFlag and 0x100000.inv()
                        vmPlanGetValue.notifyPropertyChanged(BR.tuesday)
                    }
                }
            }
        }
    }
    /**
     * Writes the Wednesday checkbox (mboundView6) back as bit 0x10000; the notice sets dirty bit
     * 0x20.
     */
    private val mboundView6androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of the Wednesday bit of vm.plan.getValue().repeatWeekdaysFlag
            val callbackArg0 = mboundView6.isChecked
            val vm = mVm
            if (vm != null) {
                val vmPlan: LiveData<LockPlan>? = vm.planLiveData
                if (vmPlan != null) {
                    val vmPlanGetValue = vmPlan.value
                    if (vmPlanGetValue != null) {
                        vmPlanGetValue.repeatWeekdaysFlag = if (callbackArg0) vmPlanGetValue.repeatWeekdaysFlag or 0x10000 else vmPlanGetValue.repeatWeekdaysFlag and 0x10000.inv()
                        vmPlanGetValue.notifyPropertyChanged(BR.wednesday)
                    }
                }
            }
        }
    }
    /**
     * Writes the Thursday checkbox (mboundView7) back as bit 0x1000; the notice sets dirty bit
     * 0x40.
     */
    private val mboundView7androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of the Thursday bit of vm.plan.getValue().repeatWeekdaysFlag
            val callbackArg0 = mboundView7.isChecked
            val vm = mVm
            if (vm != null) {
                val vmPlan: LiveData<LockPlan>? = vm.planLiveData
                if (vmPlan != null) {
                    val vmPlanGetValue = vmPlan.value
                    if (vmPlanGetValue != null) {
                        vmPlanGetValue.repeatWeekdaysFlag = if (callbackArg0) vmPlanGetValue.repeatWeekdaysFlag or 0x1000 else vmPlanGetValue.repeatWeekdaysFlag and 0x1000.inv()
                        vmPlanGetValue.notifyPropertyChanged(BR.thursday)
                    }
                }
            }
        }
    }
    /**
     * Writes the Friday checkbox (mboundView8) back as bit 0x100; the notice sets dirty bit 0x80.
     */
    private val mboundView8androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of the Friday bit of vm.plan.getValue().repeatWeekdaysFlag
            val callbackArg0 = mboundView8.isChecked
            val vm = mVm
            if (vm != null) {
                val vmPlan: LiveData<LockPlan>? = vm.planLiveData
                if (vmPlan != null) {
                    val vmPlanGetValue = vmPlan.value
                    if (vmPlanGetValue != null) {
                        vmPlanGetValue.repeatWeekdaysFlag = if (callbackArg0) vmPlanGetValue.repeatWeekdaysFlag or 0x100 else vmPlanGetValue.repeatWeekdaysFlag and 0x100.inv()
                        vmPlanGetValue.notifyPropertyChanged(BR.friday)
                    }
                }
            }
        }
    }
    /**
     * Writes the Saturday checkbox (mboundView9) back as bit 0x10; the notice sets dirty bit
     * 0x100.
     */
    private val mboundView9androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of the Saturday bit of vm.plan.getValue().repeatWeekdaysFlag
            val callbackArg0 = mboundView9.isChecked
            val vm = mVm
            if (vm != null) {
                val vmPlan: LiveData<LockPlan>? = vm.planLiveData
                if (vmPlan != null) {
                    val vmPlanGetValue = vmPlan.value
                    if (vmPlanGetValue != null) {
                        vmPlanGetValue.repeatWeekdaysFlag = if (callbackArg0) vmPlanGetValue.repeatWeekdaysFlag or 0x10 else vmPlanGetValue.repeatWeekdaysFlag and 0x10.inv()
                        vmPlanGetValue.notifyPropertyChanged(BR.saturday)
                    }
                }
            }
        }
    }

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): vm.plan
        flag 1 (0x2L): vm.plan.getValue()
        flag 2 (0x4L): vm
        flag 3 (0x8L): Monday bit of vm.plan.getValue().repeatWeekdaysFlag
        flag 4 (0x10L): Tuesday bit
        flag 5 (0x20L): Wednesday bit
        flag 6 (0x40L): Thursday bit
        flag 7 (0x80L): Friday bit
        flag 8 (0x100L): Saturday bit
        flag 9 (0x200L): Sunday bit
        flag 10 (0x400L): null
    flag mapping end*/

    // views
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    /**
     * Shows and edits the plan title.
     */
    private val mboundView1: ConfigItemView = bindings[1] as ConfigItemView
    /**
     * Sunday checkbox; views 4 to 9 run from Monday to Saturday in order.
     */
    private val mboundView10: CheckBox = bindings[10] as CheckBox
    /**
     * Shows and edits lockTime as text.
     */
    private val mboundView3: ConfigItemView = bindings[3] as ConfigItemView
    private val mboundView4: CheckBox = bindings[4] as CheckBox
    private val mboundView5: CheckBox = bindings[5] as CheckBox
    private val mboundView6: CheckBox = bindings[6] as CheckBox
    private val mboundView7: CheckBox = bindings[7] as CheckBox
    private val mboundView8: CheckBox = bindings[8] as CheckBox
    private val mboundView9: CheckBox = bindings[9] as CheckBox

    /**
     * Public entry point; it fills the 15 slots from the inflated root before the private
     * constructor casts them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))

    /**
     * Clears the view tags that mapBindings used for lookup, then marks everything dirty so the
     * first pass binds every view and attaches the listeners.
     */
    init {
        this.mboundView0.setTag(null)
        this.mboundView1.setTag(null)
        this.mboundView10.setTag(null)
        this.mboundView3.setTag(null)
        this.mboundView4.setTag(null)
        this.mboundView5.setTag(null)
        this.mboundView6.setTag(null)
        this.mboundView7.setTag(null)
        this.mboundView8.setTag(null)
        this.mboundView9.setTag(null)
        this.recyclerView.setTag(null)
        this.setTime.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces all flags with 0x400 only; every mask in executeBindings includes 0x400, so one bit
     * forces a full refresh and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        requestRebind()
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the single 0x400 bit set by
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts only BR.vm; any other id returns false so the caller knows the variable isn't part
     * of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as RegularLockViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x4, which drives every mask, because a new model changes the plan source, all the
     * plan values and the list adapter.
     */
    override fun setVm(Vm: RegularLockViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Local field 0 is the plan LiveData and field 1 is its current LockPlan; these ids match the
     * updateLiveDataRegistration and updateRegistration calls in executeBindings.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmPlan(obj as MutableLiveData<LockPlan>?, fieldId)
            1 -> return onChangeVmPlanGetValue(obj as LockPlan?, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 means the LiveData sent a new value; this sets bit 0x1, which every plan-dependent
     * mask includes.
     */
    private fun onChangeVmPlan(VmPlan: MutableLiveData<LockPlan>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * fieldId 0 means a change to the whole object (bit 0x2); each day id sets only its own bit,
     * so toggling one day rebinds just that checkbox plus anything tied to 0x400.
     */
    private fun onChangeVmPlanGetValue(VmPlanGetValue: LockPlan?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        } else if (fieldId == BR.monday) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == BR.tuesday) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == BR.wednesday) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == BR.thursday) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == BR.friday) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        } else if (fieldId == BR.saturday) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == BR.sunday) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change reported during
     * the bind is kept for the next pass and not lost.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var vmPlanGetValueTitle: String? = null
        var vmPlanGetValueRepeatAtTime: String? = null
        var stringValueOfVmPlanGetValueLockTime: String? = null
        var vmPlanGetValueRepeatMonday = false
        var vmPlanGetValueRepeatTuesday = false
        var vmPlanGetValueRepeatWednesday = false
        var vmPlanGetValueRepeatThursday = false
        var vmPlanGetValueRepeatFriday = false
        var vmPlanGetValueRepeatSaturday = false
        var vmPlanGetValueRepeatSunday = false
        var vmWhiteListAdapter: WhiteListAppAdapter? = null
        val vm = mVm

        // 0x7ff covers flags 0 to 10, so any change at all re-reads the model and the plan.
        if ((dirtyFlags and 0x7ffL) != 0L) {
            // read vm.plan
            val vmPlan: LiveData<LockPlan>? = vm?.planLiveData
            // Moves the LiveData observer to the current plan source, or removes it when vm is
            // null, so later LiveData updates reach onChangeVmPlan.
            updateLiveDataRegistration(0, vmPlan)

            // read vm.plan.getValue()
            val vmPlanGetValue: LockPlan? = vmPlan?.value
            // Observes the current LockPlan so its property notices reach onChangeVmPlanGetValue;
            // a null value leaves every day false and every text null.
            updateRegistration(1, vmPlanGetValue)

            // each weekday owns one bit of repeatWeekdaysFlag, from Monday (0x1000000) down to Sunday (0x1)
            vmPlanGetValueRepeatTuesday = (dirtyFlags and 0x417L) != 0L && vmPlanGetValue != null && (vmPlanGetValue.repeatWeekdaysFlag and 0x100000) == 0x100000
            vmPlanGetValueRepeatSunday = (dirtyFlags and 0x607L) != 0L && vmPlanGetValue != null && (vmPlanGetValue.repeatWeekdaysFlag and 0x1) == 0x1
            vmPlanGetValueRepeatFriday = (dirtyFlags and 0x487L) != 0L && vmPlanGetValue != null && (vmPlanGetValue.repeatWeekdaysFlag and 0x100) == 0x100
            vmPlanGetValueRepeatWednesday = (dirtyFlags and 0x427L) != 0L && vmPlanGetValue != null && (vmPlanGetValue.repeatWeekdaysFlag and 0x10000) == 0x10000
            // 0x407 leaves out every day bit, so a checkbox toggle doesn't reassign the title,
            // lock time or repeat-time texts.
            if ((dirtyFlags and 0x407L) != 0L && vmPlanGetValue != null) {
                vmPlanGetValueTitle = vmPlanGetValue.title
                vmPlanGetValueRepeatAtTime = vmPlanGetValue.repeatAtTime
                val vmPlanGetValueLockTime = vmPlanGetValue.lockTime
                // an unset lock time shows as empty text
                stringValueOfVmPlanGetValueLockTime = if (vmPlanGetValueLockTime == 0) "" else vmPlanGetValueLockTime.toString()
            }
            vmPlanGetValueRepeatSaturday = (dirtyFlags and 0x507L) != 0L && vmPlanGetValue != null && (vmPlanGetValue.repeatWeekdaysFlag and 0x10) == 0x10
            // Monday's mask is 0x40f because its day flag is 0x8; a flag of 0x1000000 or any
            // higher value with that bit set reads as checked.
            vmPlanGetValueRepeatMonday = (dirtyFlags and 0x40fL) != 0L && vmPlanGetValue != null && (vmPlanGetValue.repeatWeekdaysFlag and 0x1000000) == 0x1000000
            vmPlanGetValueRepeatThursday = (dirtyFlags and 0x447L) != 0L && vmPlanGetValue != null && (vmPlanGetValue.repeatWeekdaysFlag and 0x1000) == 0x1000
            // The adapter depends only on the model (0x4) or a full refresh, not on plan changes.
            if ((dirtyFlags and 0x404L) != 0L && vm != null) {
                // read vm.whiteListAdapter
                vmWhiteListAdapter = vm.whiteListAdapter
            }
        }
        // Title, lock time and the setTime button text are refreshed together; when the plan or
        // model is null they are all set to null.
        if ((dirtyFlags and 0x407L) != 0L) {
            this.mboundView1.setText(vmPlanGetValueTitle)
            this.mboundView3.setText(stringValueOfVmPlanGetValueLockTime)
            this.setTime.setText(vmPlanGetValueRepeatAtTime)
        }
        // Attaches the listeners only on a full refresh; they read mVm at event time, so setting a
        // new model doesn't need them attached again.
        if ((dirtyFlags and 0x400L) != 0L) {
            ConfigItemBindings.setTextChangeListener(this.mboundView1, mboundView1androidTextAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, null, mboundView10androidCheckedAttrChanged)
            ConfigItemBindings.setTextChangeListener(this.mboundView3, mboundView3androidTextAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, mboundView4androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, mboundView7androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, null, mboundView9androidCheckedAttrChanged)
        }
        // Sunday box; if the stored bit already matches the box, re-checking it has no visible
        // effect.
        if ((dirtyFlags and 0x607L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmPlanGetValueRepeatSunday)
        }
        // Each checkbox below is refreshed only when its own day bit, or the plan, model or
        // full-refresh bits, are dirty.
        if ((dirtyFlags and 0x40fL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmPlanGetValueRepeatMonday)
        }
        if ((dirtyFlags and 0x417L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmPlanGetValueRepeatTuesday)
        }
        if ((dirtyFlags and 0x427L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmPlanGetValueRepeatWednesday)
        }
        if ((dirtyFlags and 0x447L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmPlanGetValueRepeatThursday)
        }
        if ((dirtyFlags and 0x487L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, vmPlanGetValueRepeatFriday)
        }
        if ((dirtyFlags and 0x507L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, vmPlanGetValueRepeatSaturday)
        }
        // A null model here sets a null adapter, which empties the list.
        if ((dirtyFlags and 0x404L) != 0L) {
            this.recyclerView.setAdapter(vmWhiteListAdapter)
        }
    }
}
