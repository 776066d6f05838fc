/*
 * Binds a dialog whose root FrameLayout holds a LinearLayout with two included item bindings, and
 * gives each include a fixed title and description. The constructor maps the views, registers both
 * includes as contained bindings and calls invalidateAll. invalidateAll sets bit 0x4, invalidates
 * both children and requests a rebind. onFieldChange turns a whole-object change in either include
 * into bit 0x1 or 0x2. executeBindings takes the flags, writes the texts only when 0x4 is set, and
 * then runs both includes' own pending bindings.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DialogCheckPermissionBindingImpl extends DialogCheckPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;//若需要包含一些布局
    @Nullable
    private static final SparseIntArray sViewsWithIds;//若需要包含进行布局中的布局和id
    static {
        // There are four binding slots. Slot 1, the LinearLayout, hosts two includes of the same
        // layout, and their bindings land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"include_item_check_permission", "include_item_check_permission"}, new int[] {2, 3}, new int[] {2131493082, 2131493082});
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;
    public DialogCheckPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 4-element array: slot 0 is the root FrameLayout,
        // slot 1 the LinearLayout, and slots 2 and 3 the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCheckPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. As the switch in onFieldChange shows,
        // field 0 is usageLayout and field 1 is floatingWindowLayout.
        super(bindingComponent, root, 2
            , (com.altetec.buwan.databinding.IncludeItemCheckPermissionBinding) bindings[2]
            , (com.altetec.buwan.databinding.IncludeItemCheckPermissionBinding) bindings[3]
            );
        // Ties the include to this binding so that its rebinds run under this one. This is done
        // for both includes before invalidateAll reaches them.
        setContainedBinding(this.floatingWindowLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that mapping relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.usageLayout);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is assigned rather than ORed, so a pending 0x1 or 0x2 is
                // dropped. Nothing is lost, because executeBindings runs both includes on every
                // pass.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated outside the lock; each child keeps its own flags.
        floatingWindowLayout.invalidateAll();
        usageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include also counts as pending for the whole dialog.
        if (floatingWindowLayout.hasPendingBindings()) {
            return true;
        }
        if (usageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that observers inside both includes follow this dialog's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        floatingWindowLayout.setLifecycleOwner(lifecycleOwner);
        usageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsageLayout((com.altetec.buwan.databinding.IncludeItemCheckPermissionBinding) object, fieldId);
            case 1 :
                return onChangeFloatingWindowLayout((com.altetec.buwan.databinding.IncludeItemCheckPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsageLayout(com.altetec.buwan.databinding.IncludeItemCheckPermissionBinding UsageLayout, int fieldId) {
        // Field id 0 is the library's whole-object id. Only that id marks the bit, and changes to
        // single properties are left to the include itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatingWindowLayout(com.altetec.buwan.databinding.IncludeItemCheckPermissionBinding FloatingWindowLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change arriving during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the fixed texts are only set on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.floatingWindowLayout.setDesc("\u4fdd\u8bc1\u9501\u673a\u9875\u9762\u6b63\u5e38\u663e\u793a");
            this.floatingWindowLayout.setTitle("\u60ac\u6d6e\u7a97\u6743\u9650");
            this.usageLayout.setDesc("\u4fdd\u8bc1\u80fd\u591f\u6b63\u5e38\u6253\u5f00\u767d\u540d\u5355\u5e94\u7528");
            this.usageLayout.setTitle("\u4f7f\u7528\u60c5\u51b5\u8bbf\u95ee\u6743\u9650");
        }
        // The includes are executed every pass, even when only 0x1 or 0x2 was set.
        executeBindingsOn(floatingWindowLayout);
        executeBindingsOn(usageLayout);
    }
}
