/*
 * Turns a LockBgm row item and the LiveData of the checked item into UI state: it sets the name
 * text, shows one icon when the row is the checked one, and shows another when the row is
 * unchecked, the item is not free and a login LiveData from UserAdvancedKt does not hold true.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the outputs whose inputs
 * changed. Bits 0x1, 0x2, 0x4 and 0x8 mark the login LiveData, the checked LiveData, the item and
 * a full invalidation.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ConfigItemVisibilityAdapter;

import app.binding.TextViewBindings;
import com.altetec.buwan.BR;

public class ItemLockBgmBindingImpl extends ItemLockBgmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLockBgmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Maps four views from the layout: index 0 is the root, 1 the name, and 2 and 3 the two
        // icons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ItemLockBgmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Two observable slots: slot 0 for the login LiveData and slot 1 for the checked-item
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
        );
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds the name and both icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this lock, so a bit set while executeBindings copies
        // the flags is not lost.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.altetec.buwan.data.pojo.LockBgm) variable);
        } else if (BR.checkedItem == variableId) {
            setCheckedItem((androidx.lifecycle.LiveData<com.altetec.buwan.data.pojo.LockBgm>) variable);
        } else {
            // Returning false tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckedItem(@Nullable androidx.lifecycle.LiveData<com.altetec.buwan.data.pojo.LockBgm> CheckedItem) {
        // Moves the slot 1 observer to the new LiveData so its later value changes reach
        // onChangeCheckedItem.
        updateLiveDataRegistration(1, CheckedItem);
        this.mCheckedItem = CheckedItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkedItem);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.altetec.buwan.data.pojo.LockBgm Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; ids other than 0 and 1
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeUserAdvancedKtCanUseAdvanced((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeCheckedItem((androidx.lifecycle.LiveData<com.altetec.buwan.data.pojo.LockBgm>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserAdvancedKtCanUseAdvanced(androidx.lifecycle.LiveData<Boolean> UserAdvancedKtCanUseAdvanced, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckedItem(androidx.lifecycle.LiveData<com.altetec.buwan.data.pojo.LockBgm> CheckedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemName = null;
        androidx.lifecycle.LiveData<com.altetec.buwan.data.pojo.LockBgm> checkedItem = mCheckedItem;
        com.altetec.buwan.data.pojo.LockBgm value = null;
        boolean ItemFree = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> UserAdvancedKtCanUseAdvanced = null;
        com.altetec.buwan.data.pojo.LockBgm item = mItem;
        boolean valueEqualsItem = false;
        boolean CheckedItemValueItemNull = false;
        boolean itemIsFree = false;
        boolean advancedCanUse = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc covers a new item or a full invalidation, so a change to the checked item alone
            // leaves the text untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                //read item.name
                ItemName = ((item) != null) ? item.getName() : null;
            }
            if (checkedItem != null) {
                //read CheckedItem.getValue()
                value = checkedItem.getValue();
            }


            // A null LiveData or a null checked value leaves valueEqualsItem false, so the row
            // counts as unchecked.
            if (value != null) {
                //read CheckedItem.getValue().equals(item)
                valueEqualsItem = value.equals(item);
            }
            // read !CheckedItem.getValue().equals(item)
            CheckedItemValueItemNull = !valueEqualsItem;
            // 0x20 records the unchecked branch and 0x10 the checked one; only 0x20 leads to
            // reading isFree.
            if (((dirtyFlags & 0xfL) != 0)) {
                if (CheckedItemValueItemNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            if (item != null) {
                //read Item.isFree()
                ItemFree = item.isFree();
            }


            if ((dirtyFlags & 0x20L) != 0) {
                // read !Item.isFree()
                itemIsFree = !ItemFree;
            }
        }
        // After this block, itemIsFree is true only when the row is unchecked and the item is not
        // free (a null item counts as not free); 0x80 then triggers the login lookup.
        if ((dirtyFlags & 0xfL) != 0) {
            // not checked and not free
            if (!CheckedItemValueItemNull) {
                itemIsFree = false;
            }
            if (((dirtyFlags & 0xfL) != 0)) {
                if (itemIsFree) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Registered in slot 0, so a later login change sets 0x1 and reruns this pass; it is
            // fetched only on the 0x80 branch.
            UserAdvancedKtCanUseAdvanced = com.altetec.buwan.util.UserAdvancedKt.loggedInLiveData();
            updateLiveDataRegistration(0, UserAdvancedKtCanUseAdvanced);


            if (UserAdvancedKtCanUseAdvanced != null) {
                // safeUnbox turns a null value into false.
                advancedCanUse = ViewDataBinding.safeUnbox(UserAdvancedKtCanUseAdvanced.getValue());
            }


            advancedCanUse = !advancedCanUse;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // not checked, not free and advanced features unavailable
            itemIsFree = (itemIsFree) ? advancedCanUse : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindings.setTextKeepCursor(this.itemName, ItemName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ConfigItemVisibilityAdapter.setVisible(this.mboundView2, itemIsFree);
        }
        // 0xe leaves out the login bit because this icon depends only on the item and the checked
        // value.
        if ((dirtyFlags & 0xeL) != 0) {
            ConfigItemVisibilityAdapter.setVisible(this.mboundView3, valueEqualsItem);
        }
    }
}
