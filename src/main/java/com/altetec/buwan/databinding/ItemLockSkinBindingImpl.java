/*
 * Binds a lock skin item: a ConstraintLayout root whose only data-driven view is an ImageView
 * loaded from the Skin item's bg value. The remaining views are located by id and passed to the
 * base class for other code to drive. setItem sets a dirty bit and requests a rebind.
 * executeBindings reloads the image whenever the item changes or everything is invalidated.
 */
package com.altetec.buwan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altetec.buwan.BR;
import com.altetec.buwan.R;

import app.binding.GlideImageBindings;

public class ItemLockSkinBindingImpl extends ItemLockSkinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to a slot from 2 to 9, so mapBindings places those views where the
        // constructor expects them. Slots 0 and 1 hold the root and the bound image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.count_down_time, 3);
        sViewsWithIds.put(R.id.count_down_title, 4);
        sViewsWithIds.put(R.id.prompt, 5);
        sViewsWithIds.put(R.id.label_vip, 6);
        sViewsWithIds.put(R.id.clock, 7);
        sViewsWithIds.put(R.id.clock_date, 8);
        sViewsWithIds.put(R.id.clock_week, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemLockSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: 0 and 1 are bound directly, and 2 to 9 are filled from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLockSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, because the only variable is a plain Skin rather
        // than LiveData.
        super(bindingComponent, root, 0
            , (android.widget.TextClock) bindings[7]
            , (android.widget.TextClock) bindings[8]
            , (android.widget.TextClock) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the image loads on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only item is accepted. Any other id returns false.
            if (BR.item == variableId) {
                setItem((com.altetec.buwan.data.pojo.Skin) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.altetec.buwan.data.pojo.Skin Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altetec.buwan.data.pojo.Skin item = mItem;
        int itemBg = 0;

        // 0x3 covers item (0x1) and full invalidation (0x2). A null item leaves itemBg at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.bg
                    itemBg = item.getBg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int from getBg is passed straight through, so a null item passes 0, and how 0 is
            // shown is up to loadImageWithCache.
            GlideImageBindings.loadImageWithCache(this.mboundView1, itemBg);
        }
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
