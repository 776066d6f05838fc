/*
 * Binds one purchasable item row. A GoodInfoWrap set as the vm variable drives the row's selected
 * state and four text views. setVm and the select observer only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the same lock,
 * reads the vm chain with null checks, and writes only the views whose mask matches. Bit 0x1 marks
 * a select change, 0x2 a new vm and 0x4 a full invalidate.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBindings;
import com.altetec.buwan.BR;

public class ItemVipBindingImpl extends ItemVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view in binding slot 5 is located through this id map. It is passed as the last
        // TextView to the superclass constructor, and executeBindings never writes to it.
        sViewsWithIds.put(2131297933, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of binding slots, indices 0 to 5, that mapBindings fills from the
        // root view before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0, for vm.select, is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping leaves these views without the marker tags that
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x4 alone is enough because both masks in
                // executeBindings, 0x7 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without touching state; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.ahzy.common.data.bean.GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ahzy.common.data.bean.GoodInfoWrap Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // monitor, so a change arriving mid-binding is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the ObservableBoolean's value changed. Any other id returns false, so no
     * dirty bit is set.
     */
    private boolean onChangeVmSelect(androidx.databinding.ObservableBoolean Vm_select, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so flags set after this point trigger
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGoodInfoBottomCopy = null;
        com.ahzy.common.data.bean.GoodInfo vmGoodInfo = null;
        java.lang.String vmGoodInfoName = null;
        boolean vmGoodInfoCopyStyleMidline = false;
        java.lang.String vmGoodInfoCopyStyle = null;
        androidx.databinding.ObservableBoolean vmSelect = null;
        boolean vmSelectValue = false;
        android.text.Spanned originalPriceHtml = null;
        java.lang.Double vmGoodInfoOriginalPrice = null;
        java.lang.String strikeStart = null;
        java.lang.String strikeEnd = null;
        java.lang.String originalPriceLabel = null;
        java.lang.String originalPriceText = null;
        java.lang.String originalPriceHtmlSource = null;
        com.ahzy.common.data.bean.GoodInfoWrap vm = mVm;

        // 0x7 covers a select change, a new vm and a full invalidate, so the selected state is
        // recomputed on any of them, while the text block below runs only for 0x6. Example:
        // toggling select sets 0x1; 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so only the root's
        // selected state is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.select
                    vmSelect = vm.getSelect();
                }
                // Registering on every pass moves the observer to the current vm's select. A null
                // vm passes null here, which drops the previous observer, and vmSelectValue then
                // stays false.
                updateRegistration(0, vmSelect);


                if (vmSelect != null) {
                    // read vm.select.get()
                    vmSelectValue = vmSelect.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.goodInfo
                        vmGoodInfo = vm.getGoodInfo();
                    }


                    if (vmGoodInfo != null) {
                        // read vm.goodInfo.name
                        vmGoodInfoName = vmGoodInfo.getName();
                        // read vm.goodInfo.copyStyle
                        vmGoodInfoCopyStyle = vmGoodInfo.getCopyStyle();
                        // read vm.goodInfo.originalPrice
                        vmGoodInfoOriginalPrice = vmGoodInfo.getOriginalPrice();
                        // read vm.goodInfo.bottomCopy
                        vmGoodInfoBottomCopy = vmGoodInfo.getBottomCopy();
                    }


                    // A null copyStyle or goodInfo leaves the flag false, so the price is shown
                    // without strike tags.
                    if (vmGoodInfoCopyStyle != null) {
                        // read vm.goodInfo.copyStyle.equals("midline")
                        vmGoodInfoCopyStyleMidline = vmGoodInfoCopyStyle.equals("midline");
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmGoodInfoCopyStyleMidline) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.goodInfo.copyStyle.equals("midline") ? "<s>" : ""
                    strikeStart = vmGoodInfoCopyStyleMidline ? "<s>" : "";
                    // read vm.goodInfo.copyStyle.equals("midline") ? "</s>" : ""
                    strikeEnd = vmGoodInfoCopyStyleMidline ? "</s>" : "";


                    // read (vm.goodInfo.copyStyle.equals("midline") ? "<s>" : "") + "原价"
                    originalPriceLabel = strikeStart + "原价";


                    // read (vm.goodInfo.copyStyle.equals("midline") ? "<s>" : "") + "原价" + vm.goodInfo.originalPrice
                    originalPriceText = originalPriceLabel + vmGoodInfoOriginalPrice;


                    // read (((vm.goodInfo.copyStyle.equals("midline") ? "<s>" : "") + "原价") + vm.goodInfo.originalPrice)
                    //                        + (vm.goodInfo.copyStyle.equals("midline") ? "</s>" : "")
                    originalPriceHtmlSource = originalPriceText + strikeEnd;
                        // read Html.fromHtml((((vm.goodInfo.copyStyle.equals("midline") ? "<s>" : "") + "原价") + vm.goodInfo.originalPrice)
                        //                        + (vm.goodInfo.copyStyle.equals("midline") ? "</s>" : ""))
                        originalPriceHtml = android.text.Html.fromHtml(originalPriceHtmlSource);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmSelectValue is false whenever vm or select is null, so the row is then drawn
            // unselected.
            this.mboundView0.setSelected(vmSelectValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindings.setTextKeepCursor(this.mboundView4, originalPriceHtml);
            // The price view is filled by a static helper given the whole GoodInfo, possibly null,
            // rather than a single field of it.
            com.ahzy.common.module.mine.vip.AhzyVipViewModel.setGoodInfoText(this.price, vmGoodInfo, null);
            TextViewBindings.setTextKeepCursor(this.subtitle, vmGoodInfoBottomCopy);
            TextViewBindings.setTextKeepCursor(this.title, vmGoodInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
