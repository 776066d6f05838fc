/*
 * Implements the binding that wraps a nested layout: mapBindings fills four slots, and the nested
 * binding in slot 1 becomes include. This binding is both that binding's container and its
 * observer. It has no expressions of its own, so it mainly forwards work to the nested binding:
 * invalidation, pending checks, the lifecycle owner and rebinds. When the nested binding reports a
 * change, onChangeInclude sets bit 0x1 and returns true, so this binding rebinds.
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
import androidx.lifecycle.LifecycleOwner;

import com.altetec.buwan.R;

public class IncludeSkinBindingImpl extends IncludeSkinBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes one layout, and its binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"activity_set_skin"},
        new int[] {1},
        new int[] {R.layout.activity_set_skin});
    // Cancel and confirm are found by id and put in slots 2 and 3, matching the casts in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.confirm, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public IncludeSkinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IncludeSkinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one observed field; the nested binding is field 0, which onFieldChange routes to
    // onChangeInclude.
    super(bindingComponent, root, 1
        ,(ImageView) bindings[2]
        ,(ImageView) bindings[3]
        ,(ActivitySetSkinBinding) bindings[1]
        );
    // Links the nested binding to this one as its container, so its rebinds are driven through
    // this binding.
    setContainedBinding(this.include);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so a full refresh reaches the nested views.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the nested binding also counts as pending here.
    if (include.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested binding observes with the same lifecycle as this one.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((ActivitySetSkinBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(ActivitySetSkinBinding Include, int fieldId) {
    switch (fieldId) {
      // field id 0: any property of the included binding changed
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        // Returning true tells the base class that this binding must rebind.
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Having no expressions of its own, a rebind only clears the mask and runs the nested
    // binding's pending bindings.
    executeBindingsOn(include);
  }
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
