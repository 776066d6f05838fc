/*
 * Binds a statistics screen layout to a TopStatisticsViewModel: three LiveData<String> values from
 * the top model are shown in three value TextViews, and the remaining charts and views are only
 * looked up and handed to the base binding. setTop stores the model, marks bit 0x10 and requests a
 * rebind, while a change in any observed LiveData reaches onFieldChange and sets that value's own
 * bit. executeBindings then snapshots and clears the dirty bits, re-reads and re-registers only
 * the LiveData whose masks match, and writes the matching TextViews. The model passed to setVm is
 * stored but never read by this class.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBindings;

import com.altetec.buwan.BR;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the map sends each listed id to its slot in the bindings array,
        // filling slots 4 to 12.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296910, 4);
        sViewsWithIds.put(2131296913, 5);
        sViewsWithIds.put(2131296916, 6);
        sViewsWithIds.put(2131296911, 7);
        sViewsWithIds.put(2131296914, 8);
        sViewsWithIds.put(2131296917, 9);
        sViewsWithIds.put(2131296746, 10);
        sViewsWithIds.put(2131296745, 11);
        sViewsWithIds.put(2131296744, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 13-slot array: slot 0 is the root, slots 1 to 3
        // are the tagged value TextViews and slots 4 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one for each LiveData slot 0 to 2 used in
        // executeBindings; each cast must match the slot layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.BarChart) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (com.github.mikephil.charting.charts.BarChart) bindings[10]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.homeStatisticsItem1Value.setTag(null);
        this.homeStatisticsItem2Value.setTag(null);
        this.homeStatisticsItem3Value.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll comes last so the first rebind runs with every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning only the 'all' bit 0x20 is enough because every mask in
                // executeBindings includes 0x20, so each branch runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes BR.vm and BR.top to their setters and returns false for any other id; an object of
     * the wrong type for either id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.altetec.buwan.module.statistics.StatisticsViewModel) variable);
        }
        else if (BR.top == variableId) {
            setTop((com.altetec.buwan.module.statistics.TopStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read mVm.
     */
    public void setVm(@Nullable com.altetec.buwan.module.statistics.StatisticsViewModel Vm) {
        this.mVm = Vm;
    }
    public void setTop(@Nullable com.altetec.buwan.module.statistics.TopStatisticsViewModel Top) {
        this.mTop = Top;
        synchronized(this) {
            // Bit 0x10 is in all three read masks, so replacing top re-reads and re-registers all
            // three LiveData, and drops their observers when the new top is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.top);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 forceQuitTimes, 1
        // lockTimes, 2 lockTimeLength; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopForceQuitTimes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopLockTimes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopLockTimeLength((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopForceQuitTimes(androidx.lifecycle.LiveData<java.lang.String> TopForceQuitTimes, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true tells the base class
        // to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopLockTimes(androidx.lifecycle.LiveData<java.lang.String> TopLockTimes, int fieldId) {
        // Same rule as above, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopLockTimeLength(androidx.lifecycle.LiveData<java.lang.String> TopLockTimeLength, int fieldId) {
        // Same rule as above, for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topForceQuitTimesValue = null;
        java.lang.String topLockLengthValue = null;
        com.altetec.buwan.module.statistics.TopStatisticsViewModel top = mTop;
        java.lang.String topLockTimesValue = null;
        androidx.lifecycle.LiveData<java.lang.String> topForceQuitTimes = null;
        androidx.lifecycle.LiveData<java.lang.String> topLockTimeLength = null;
        androidx.lifecycle.LiveData<java.lang.String> topLockTimes = null;

        // 0x37 is the union of every bit that can require a read: 0x1, 0x2, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 is own bit 0x1 plus top 0x10 and all 0x20. Example: a forceQuitTimes change
            // sets only 0x1, so this branch runs while 0x1 & 0x32 and 0x1 & 0x34 are both 0 and
            // the other two values are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (top != null) {
                    // read top.forceQuitTimes
                    topForceQuitTimes = top.getTopForceQuitTimes();
                }
                // Moves observer slot 0 to the current LiveData, or drops it when top is null, so
                // later value changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, topForceQuitTimes);

                // When top or its LiveData is null the value stays null, and null is what the
                // TextView receives.
                if (topForceQuitTimes != null) {
                    // read top.forceQuitTimes.getValue()
                    topForceQuitTimesValue = topForceQuitTimes.getValue();
                }
            }
            // Same pattern with mask 0x32 (0x2, 0x10, 0x20) and observer slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                if (top != null) {
                    // read top.lockTimes
                    topLockTimes = top.getTopLockTimes();
                }
                updateLiveDataRegistration(1, topLockTimes);

                if (topLockTimes != null) {
                    // read top.lockTimes.getValue()
                    topLockTimesValue = topLockTimes.getValue();
                }
            }
            // Same pattern with mask 0x34 (0x4, 0x10, 0x20) and observer slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                if (top != null) {
                    // read top.lockTimeLength
                    topLockTimeLength = top.getTopLockTimeLength();
                }
                updateLiveDataRegistration(2, topLockTimeLength);

                if (topLockTimeLength != null) {
                    // read top.lockTimeLength.getValue()
                    topLockLengthValue = topLockTimeLength.getValue();
                }
            }
        }
        // Uses the same mask as the matching read, so a TextView is written only when its value
        // was just re-read: lockTimes goes to item 1, lockTimeLength to item 2 and forceQuitTimes
        // to item 3.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindings.setTextKeepCursor(this.homeStatisticsItem1Value, topLockTimesValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindings.setTextKeepCursor(this.homeStatisticsItem2Value, topLockLengthValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindings.setTextKeepCursor(this.homeStatisticsItem3Value, topForceQuitTimesValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top.forceQuitTimes
        flag 1 (0x2L): top.lockTimes
        flag 2 (0x4L): top.lockTimeLength
        flag 4 (0x10L): top
        flag 5 (0x20L): all
    flag mapping end*/
}
