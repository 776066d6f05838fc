/*
 * Connects the vm to the dialog's RecyclerView by installing the view model's adapter. setVm
 * stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags. When either bit is set, it reads vm.getAdapter(), or
 * uses null for a null vm, and puts that on the RecyclerView. The two images are only located and
 * are never bound.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.buwan.BR;
import com.altetec.buwan.module.home.CheckWhiteListAppAdapter;
import com.altetec.buwan.module.home.CheckWhiteListAppViewModel;

public class DialogCheckWhiteListAppBindingImpl extends DialogCheckWhiteListAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are located by id and go into slots 2 and 3. The RecyclerView
        // in slot 1 is found by its tag instead, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296765, 2);
        sViewsWithIds.put(2131296771, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;
    public DialogCheckWhiteListAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCheckWhiteListAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means changes inside the vm are not watched. A new adapter from the
        // model shows only after setVm or invalidateAll.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 falls within the 0x3 mask checked in executeBindings, so
                // the adapter is reapplied.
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
        // Only BR.vm is accepted. Any other id returns false, so the caller can tell the value was
        // not used.
        if (BR.vm == variableId) {
            setVm((CheckWhiteListAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CheckWhiteListAppViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, before the views are refreshed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses one model even if setVm runs meanwhile.
        CheckWhiteListAppViewModel vm = mVm;
        CheckWhiteListAppAdapter vmAdapterValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null vm leaves the adapter null, so setAdapter removes any adapter already
                // shown.
                if (vm != null) {
                    vmAdapterValue = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(vmAdapterValue);
        }
    }
}
