/*
 * Maps the lock-setting dialog's nine views into a binding that has no expressions. The static
 * table assigns eight ids to slots 1 to 8, with slot 0 being the root ConstraintLayout. The
 * constructor hands the slots to the superclass in its parameter order. invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings only clears the flags.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.buwan.R;

public class DialogLockSettingBindingImpl extends DialogLockSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must stay in step with the casts in the constructor. Slot 1 is the
        // title, 2 the list title, 3 the scroll view, 4 the RecyclerView, 5 the notice, and 6 to 8
        // the three buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131297558, 2);
        sViewsWithIds.put(2131297738, 3);
        sViewsWithIds.put(2131297737, 4);
        sViewsWithIds.put(2131297655, 5);
        sViewsWithIds.put(2131296725, 6);
        sViewsWithIds.put(2131296726, 7);
        sViewsWithIds.put(2131296727, 8);
    }

    private long mDirtyFlags = -1;
    public DialogLockSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLockSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root has no id entry, so it was found through its tag, which is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so 0x1 is the only bit in use; it just records that a
                // pass is due.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are written; the pass only resets the flags, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
