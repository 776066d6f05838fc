/*
 * Binds a lock setting item: a FrameLayout root with the CheckedTextView text and the ImageView
 * itemDel, driven by an ItemDisplay item and two observed LiveData values, delMode and checkItem.
 * Setters and LiveData callbacks each set one dirty bit and request a rebind, and executeBindings
 * claims the bits and updates only the affected views. The text shows the item key and is checked
 * when the checkItem value equals the item, while itemDel visibility follows delMode.
 */
package com.altetec.buwan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ConfigItemVisibilityAdapter;

import app.binding.TextViewBindings;
import com.altetec.buwan.BR;

public class ItemLockSettingBindingImpl extends ItemLockSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates every bound view from the layout alone, into slots 0
        // to 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemLockSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, delMode under id 0 and checkItem under id 1,
        // matching onFieldChange. Slot 2 is itemDel and slot 1 is text.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.itemDel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass writes all three properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than item, delMode and checkItem.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay) variable);
            }
            else if (BR.delMode == variableId) {
                setDelMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
            }
            else if (BR.checkItem == variableId) {
                setCheckItem((androidx.lifecycle.MutableLiveData<com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDelMode(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> DelMode) {
        // Re-points the observer for local id 0 before storing, so value changes of the new
        // LiveData reach onChangeDelMode.
        updateLiveDataRegistration(0, DelMode);
        this.mDelMode = DelMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delMode);
        super.requestRebind();
    }
    @Override
    public void setCheckItem(@Nullable androidx.lifecycle.MutableLiveData<com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay> CheckItem) {
        // Does the same for local id 1, so changes of the selected value reach onChangeCheckItem.
        updateLiveDataRegistration(1, CheckItem);
        this.mCheckItem = CheckItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to its handler. Unknown ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDelMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCheckItem((androidx.lifecycle.MutableLiveData<com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DelMode, int fieldId) {
        switch (fieldId) {
            // LiveData changes report field id 0, and the matching flag schedules the itemDel
            // update.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckItem(androidx.lifecycle.MutableLiveData<com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay> CheckItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so concurrent setters schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> delMode = mDelMode;
        java.lang.String itemKey = null;
        androidx.lifecycle.MutableLiveData<com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay> checkItem = mCheckItem;
        boolean checkItemValueEqualsItem = false;
        boolean ViewDataBindingSafeUnboxDelModeGetValue = false;
        java.lang.Boolean delModeGetValue = null;
        com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay checkItemValue = null;

        // 0xc is item (0x4) or full invalidation (0x8). A null item leaves the key null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.key
                    itemKey = item.getKey();
                }
        }
        // 0xe adds checkItem (0x2), since the checked state depends on both the item and the
        // selected value. Example: a checkItem value equal to item gives true, while a null
        // LiveData or null value gives false. Equality is decided by the value's equals with item
        // as the argument.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read checkItem.getValue()
                    checkItemValue = (checkItem != null) ? checkItem.getValue() : null;


                    // read checkItem.getValue().equals(item)
                    checkItemValueEqualsItem = (checkItemValue != null) ? checkItemValue.equals(item) : false;
        }
        // 0x9 is delMode (0x1) or full invalidation. A null LiveData or null value unboxes to
        // false.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read delMode.getValue()
                    delModeGetValue = (delMode != null) ? delMode.getValue() : null;


                    // read ViewDataBinding.safeUnbox(delMode.getValue())
                    ViewDataBindingSafeUnboxDelModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(delModeGetValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // itemDel visibility follows delMode alone, so a key or selection change does not
            // touch it.
            ConfigItemVisibilityAdapter.bindVisible(this.itemDel, ViewDataBindingSafeUnboxDelModeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The checked state and the key text are separate properties of the same view, so each
            // is rewritten only under its own mask.
            this.text.setChecked(checkItemValueEqualsItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindings.setTextKeepCursor(this.text, itemKey);
        }
    }
    /**
     * Replaced with 0x8 by invalidateAll in the constructor before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delMode
        flag 1 (0x2L): checkItem
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
