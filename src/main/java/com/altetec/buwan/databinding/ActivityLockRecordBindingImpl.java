/*
 * Binds the lock record screen to its two view models. The record model supplies an adapter for
 * the list and a checked radio id, and the statistics model supplies three text LiveData values. A
 * 64-bit dirty mask records what changed: setters and LiveData observers set bits, requestRebind
 * schedules executeBindings, and that pass reads the mask once, re-reads only the sources its bits
 * cover and updates only their views. Checking a radio writes the id back to the record model,
 * whose LiveData then sets bit 0x2, so the next pass switches which text views are shown.
 */
package com.altetec.buwan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altetec.buwan.BR;
import com.altetec.buwan.R;

import app.binding.TextViewBindings;

import callback.RadioGroupCheckedCallback;

import adapter.ConfigItemVisibilityAdapter;

public class ActivityLockRecordBindingImpl extends ActivityLockRecordBinding implements RadioGroupCheckedCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id only; mapBindings fills slots 0 to 8 from views the
        // layout marks for binding, for 13 slots in all.
        sViewsWithIds.put(R.id.appToolbar, 9);
        sViewsWithIds.put(R.id.radioLockTimes, 10);
        sViewsWithIds.put(R.id.radioLockTimeLength, 11);
        sViewsWithIds.put(R.id.radioForceExit, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The same listener is handed to the RadioGroup on full rebinds and forwards each check to
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback8;

    public ActivityLockRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 of onFieldChange; the
        // RadioButtons come from slots 12, 11 and 10 in the parameter order forceExit, timeLength,
        // times.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, whose scheduled pass attaches it to mboundView1 under bit
        // 0x40; 8 is the sourceId the callback reports back.
        mCallback8 = new RadioGroupCheckedCallback(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so all views and all four LiveData registrations are redone. The other bits are
                // 0x1 forceQuitTimes, 0x2 checkedRadioId, 0x4 lockTimes, 0x8 lockTimeLength, 0x10
                // vm and 0x20 statisticsVm.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm and statisticsVm, so a caller can tell the
        // variable is not part of this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.altetec.buwan.module.statistics.LockRecordViewModel) variable);
        }
        else if (BR.statisticsVm == variableId) {
            setStatisticsVm((com.altetec.buwan.module.statistics.TopStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.altetec.buwan.module.statistics.LockRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in masks 0x52 and 0x50, so the adapter and the radio-driven visibility are
            // recomputed and the checked id LiveData is registered again.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs listeners of this binding's vm property; requestRebind
        // then schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setStatisticsVm(@Nullable com.altetec.buwan.module.statistics.TopStatisticsViewModel StatisticsVm) {
        this.mStatisticsVm = StatisticsVm;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x64 and 0x68, so all three statistics texts and their
            // LiveData registrations are refreshed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.statisticsVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // forceQuitTimes, 1 checkedRadioId, 2 lockTimes, 3 lockTimeLength. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticsVmForceQuitTimes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCheckedRadioId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStatisticsVmLockTimes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatisticsVmLockTimeLength((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatisticsVmForceQuitTimes(androidx.lifecycle.LiveData<java.lang.String> StatisticsVmForceQuitTimes, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckedRadioId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCheckedRadioId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsVmLockTimes(androidx.lifecycle.LiveData<java.lang.String> StatisticsVmLockTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsVmLockTimeLength(androidx.lifecycle.LiveData<java.lang.String> StatisticsVmLockTimeLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altetec.buwan.module.statistics.LockRecordViewModel vm = mVm;
        java.lang.String stringValueOfStatisticsVmLockTimeLengthGetValue = null;
        java.lang.String stringValueOfStatisticsVmForceQuitTimesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCheckedRadioId = null;
        com.altetec.buwan.module.statistics.LockRecordAdapter vmAdapter = null;
        java.lang.String stringValueOfStatisticsVmLockTimesGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmCheckedRadioIdGetValue = 0;
        boolean vmCheckedRadioIdEq2131297731 = false;
        boolean vmCheckedRadioIdEq2131297733 = false;
        com.altetec.buwan.module.statistics.TopStatisticsViewModel statisticsVm = mStatisticsVm;
        java.lang.Integer vmCheckedRadioIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> statisticsVmLockTimeLength = null;
        androidx.lifecycle.LiveData<java.lang.String> statisticsVmLockTimes = null;
        androidx.lifecycle.LiveData<java.lang.String> statisticsVmForceQuitTimes = null;
        boolean vmCheckedRadioIdEq2131297732 = false;

        // Mask 0x52 is vm (0x10), checkedRadioId (0x2) or a full refresh (0x40). For example,
        // after setVm alone dirtyFlags is 0x10: 0x10 & 0x52 is nonzero, so this block runs, while
        // 0x10 & 0x6d is zero, so the statistics block is skipped.
        if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.checkedRadioId
                    vmCheckedRadioId = vm.getCheckedRadioId();
                }
                // Registers slot 1 on the current LiveData; with null, the earlier registration
                // for slot 1 is removed, so a replaced vm stops driving this binding.
                updateLiveDataRegistration(1, vmCheckedRadioId);

                // safeUnbox turns a missing vm, a missing LiveData or a null value into 0, which
                // equals none of the three ids compared next, so all six text views receive false
                // from setVisible.
                if (vmCheckedRadioId != null) {
                    // read vm.checkedRadioId.getValue()
                    vmCheckedRadioIdGetValue = vmCheckedRadioId.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkedRadioId.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmCheckedRadioIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedRadioIdGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.checkedRadioId.getValue())) == (2131297732)
                vmCheckedRadioIdEq2131297732 = (androidxDatabindingViewDataBindingSafeUnboxVmCheckedRadioIdGetValue) == (2131297732);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.checkedRadioId.getValue())) == (2131297731)
                vmCheckedRadioIdEq2131297731 = (androidxDatabindingViewDataBindingSafeUnboxVmCheckedRadioIdGetValue) == (2131297731);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.checkedRadioId.getValue())) == (2131297733)
                vmCheckedRadioIdEq2131297733 = (androidxDatabindingViewDataBindingSafeUnboxVmCheckedRadioIdGetValue) == (2131297733);

            // Nested inside 0x52 because 0x50 is a subset of it; a change to checkedRadioId alone
            // (0x2) does not fetch the adapter.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
        }
        // 0x6d combines the full-refresh bit, statisticsVm (0x20) and the text bits 0x1, 0x4 and
        // 0x8; each inner block then narrows to one LiveData, so a lockTimes change alone (0x4)
        // runs only the 0x64 block.
        if ((dirtyFlags & 0x6dL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (statisticsVm != null) {
                        // read statisticsVm.forceQuitTimes
                        statisticsVmForceQuitTimes = statisticsVm.getTopForceQuitTimes();
                    }
                    // Slot 0 matches case 0 of onFieldChange, so a later value on this LiveData
                    // sets bit 0x1.
                    updateLiveDataRegistration(0, statisticsVmForceQuitTimes);

                    if (statisticsVmForceQuitTimes != null) {
                        // read statisticsVm.forceQuitTimes.getValue()
                        stringValueOfStatisticsVmForceQuitTimesGetValue = statisticsVmForceQuitTimes.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (statisticsVm != null) {
                        // read statisticsVm.lockTimes
                        statisticsVmLockTimes = statisticsVm.getTopLockTimes();
                    }
                    // Slot 2 pairs with bit 0x4 through case 2 of onFieldChange.
                    updateLiveDataRegistration(2, statisticsVmLockTimes);

                    if (statisticsVmLockTimes != null) {
                        // read statisticsVm.lockTimes.getValue()
                        stringValueOfStatisticsVmLockTimesGetValue = statisticsVmLockTimes.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (statisticsVm != null) {
                        // read statisticsVm.lockTimeLength
                        statisticsVmLockTimeLength = statisticsVm.getTopLockTimeLength();
                    }
                    // Slot 3 pairs with bit 0x8 through case 3 of onFieldChange.
                    updateLiveDataRegistration(3, statisticsVmLockTimeLength);

                    if (statisticsVmLockTimeLength != null) {
                        // read statisticsVm.lockTimeLength.getValue()
                        stringValueOfStatisticsVmLockTimeLengthGetValue = statisticsVmLockTimeLength.getValue();
                    }
            }
        }
        // Only the full-refresh bit attaches the listener, so it is set on the first pass and
        // after invalidateAll, not on every model change; the null InverseBindingListener means no
        // two-way attribute is fed from here.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, mCallback8, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With no statisticsVm or no value yet, null is passed on to setTextKeepCursor.
            TextViewBindings.setTextKeepCursor(this.mboundView2, stringValueOfStatisticsVmLockTimesGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Each of the three ids selects one pair of views: 2 and 3, 4 and 5, or 6 and 7; an id
            // matching none passes false for all six.
            ConfigItemVisibilityAdapter.setVisible(this.mboundView2, vmCheckedRadioIdEq2131297733);
            ConfigItemVisibilityAdapter.setVisible(this.mboundView3, vmCheckedRadioIdEq2131297733);
            ConfigItemVisibilityAdapter.setVisible(this.mboundView4, vmCheckedRadioIdEq2131297732);
            ConfigItemVisibilityAdapter.setVisible(this.mboundView5, vmCheckedRadioIdEq2131297732);
            ConfigItemVisibilityAdapter.setVisible(this.mboundView6, vmCheckedRadioIdEq2131297731);
            ConfigItemVisibilityAdapter.setVisible(this.mboundView7, vmCheckedRadioIdEq2131297731);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindings.setTextKeepCursor(this.mboundView4, stringValueOfStatisticsVmLockTimeLengthGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindings.setTextKeepCursor(this.mboundView6, stringValueOfStatisticsVmForceQuitTimesGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs only under 0x50, so a change limited to the statistics or to the checked id
            // leaves the current adapter in place; a null vm sets a null adapter.
            this.recyclerView.setAdapter(vmAdapter);
        }
    }
    // Writes the checked radio id back to the view model
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.altetec.buwan.module.statistics.LockRecordViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // This writes to the same MutableLiveData observed in slot 1, so it reaches
            // onChangeVmCheckedRadioId, sets bit 0x2 and a later pass updates the visibility. If
            // the group is cleared, RadioGroup reports -1, which matches none of the three ids.
            // With a null vm the check is not recorded.
            vm.getCheckedRadioId().setValue(((int) (callbackArg_1)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
