/*
 * Binds one lock record row: a root LinearLayout with five TextViews and a FrameLayout, filled
 * from an ItemData item and a MutableLiveData<Integer> checkedId. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and writes only the views whose inputs changed. Date, lock type and time
 * always come from the item, while the two remaining texts switch between item fields depending on
 * whether the checkedId value equals 2131297732.
 */
package com.altetec.buwan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TextViewBindings;
import com.altetec.buwan.BR;

public class ItemLockRecordBindingImpl extends ItemLockRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view carrying this id is placed in slot 6 of the bindings array, which the
        // constructor passes to the base class as its FrameLayout.
        sViewsWithIds.put(2131296799, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemLockRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: slots 0 to 5 hold the bound root and TextViews,
        // and slot 6 holds the id-mapped FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used only by checkedId under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so later lookups of that view return it.
        setRootTag(root);
        // Leaves flag 0x4 set so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 matches every mask tested in executeBindings, so all six views are
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item and checkedId, so callers can tell the variable
        // does not belong to this layout. A value of the wrong type for a matching id fails the
        // cast.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.altetec.buwan.module.statistics.LockRecordAdapter.ItemData) variable);
            }
            else if (BR.checkedId == variableId) {
                setCheckedId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.altetec.buwan.module.statistics.LockRecordAdapter.ItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCheckedId(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> CheckedId) {
        // Moves the LiveData observer under local field id 0 to the new object before storing it,
        // so its later value changes arrive through onFieldChange.
        updateLiveDataRegistration(0, CheckedId);
        this.mCheckedId = CheckedId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedId(androidx.lifecycle.MutableLiveData<java.lang.Integer> CheckedId, int fieldId) {
        // A LiveData value change arrives with field id 0 and marks checkedId dirty, so the
        // dependent texts are recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter running during this pass
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altetec.buwan.module.statistics.LockRecordAdapter.ItemData item = mItem;
        java.lang.String itemDateLockTimeLength = null;
        com.altetec.buwan.data.db.LockType itemLockType = null;
        java.lang.String itemDate = null;
        java.lang.String textTimeLength = null;
        boolean checkedIdButtonWeek2131297732 = false;
        java.lang.String textDateLockTimes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> checkedId = mCheckedId;
        java.lang.String itemTimeLength = null;
        java.lang.String itemLockTypeType = null;
        java.lang.Integer checkedIdGetValue = null;
        java.lang.String textDateLockName = null;
        java.lang.String itemTime = null;

        // 0x6 covers item (0x2) and full invalidation (0x4), so a checkedId-only change skips
        // these reads. A null item leaves date, lock type, time and type null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.lockType
                    itemLockType = item.getLockType();
                    // read item.time
                    itemTime = item.getTime();
                }


                // read item.lockType.type
                itemLockTypeType = (itemLockType) != null ? itemLockType.getType() : null;
        }
        // 0x7 covers all three stored flags. A null LiveData or a null value unboxes to 0, which
        // never equals 2131297732, so it takes the non-match path.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read checkedId.getValue()
                    checkedIdGetValue = (checkedId != null) ? checkedId.getValue() : null;


                    // read ViewDataBinding.safeUnbox(checkedId.getValue()) == 2131297732
                    checkedIdButtonWeek2131297732 = (androidx.databinding.ViewDataBinding.safeUnbox(checkedIdGetValue)) == 2131297732;
            // The bits above 0x4 exist only in this local copy and record which branch the item
            // fields are read for. A match sets 0x10 and 0x40; otherwise 0x8 and 0x20 are set.
            if((dirtyFlags & 0x7L) != 0) {
                        if(checkedIdButtonWeek2131297732) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
            }
        }
        // 0x58 is 0x40 | 0x10 | 0x8, so the fields for the chosen branch are read. Example: the
        // value 2131297732 sets 0x10 and 0x40, so dateLockTimeLength and timeLength are read and
        // dateLockTimes stays unread.
        if ((dirtyFlags & 0x58L) != 0) {
                if ((dirtyFlags & 0x10L) != 0 && item != null) {
                    // read item.dateLockTimeLength
                    itemDateLockTimeLength = item.getDateLockTimeLength();
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    // read item.dateLockTimes + "次"
                    textDateLockTimes = (item != null ? item.getDateLockTimes() : null) + "次";
                }
                if ((dirtyFlags & 0x40L) != 0 && item != null) {
                    // read item.timeLength
                    itemTimeLength = item.getTimeLength();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // A match shows dateLockTimeLength here. Otherwise it shows the dateLockTimes
                // text. A null item yields null on the match path.
                textDateLockName = checkedIdButtonWeek2131297732 ? itemDateLockTimeLength : textDateLockTimes;
                // Example: on a match with timeLength "5" this gives "+5"; otherwise the text is
                // the fixed "+1次". A null item on the match path yields "+null".
                textTimeLength = "+" + (checkedIdButtonWeek2131297732 ? itemTimeLength : "1次");
        }
        // Views 1, 3 and 4 depend only on the item, so a checkedId change alone leaves them
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindings.setTextKeepCursor(this.mboundView1, itemDate);
            TextViewBindings.setTextKeepCursor(this.mboundView3, itemLockTypeType);
            TextViewBindings.setTextKeepCursor(this.mboundView4, itemTime);
        }
        // Views 2 and 5 depend on both inputs and are rewritten on any change.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindings.setTextKeepCursor(this.mboundView2, textDateLockName);
            TextViewBindings.setTextKeepCursor(this.mboundView5, textTimeLength);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedId
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): checkedId is not 2131297732
        flag 4 (0x10L), flag 6 (0x40L): checkedId is 2131297732
    flag mapping end*/
}
