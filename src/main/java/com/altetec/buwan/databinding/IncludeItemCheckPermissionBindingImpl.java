/*
 * Implements the permission row: each setter stores its string, sets a dirty bit and requests a
 * rebind, and executeBindings later copies only the dirty strings into their text views. A long
 * bit mask guarded by the object's lock records what changed; bit 0x4 from invalidateAll forces
 * both texts to be written. The constructor calls invalidateAll once, so the first rebind writes
 * both values. The button is only located, never bound to a value.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBindings;
import com.altetec.buwan.BR;

public class IncludeItemCheckPermissionBindingImpl extends IncludeItemCheckPermissionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the one view found by id rather than by a binding expression to slot 3 of the bindings
   * array; the constructor hands that slot to the button field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131296721, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor replaces it with 0x4 through invalidateAll
   * before any rebind runs.
   */
  private long mDirtyFlags = -1L;

  public IncludeItemCheckPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root, 1 the title, 2 the desc and 3 the id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IncludeItemCheckPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(TextView) bindings[3]
        ,(TextView) bindings[2]
        ,(TextView) bindings[1]
        );
    // Clears the tag on each bound view once mapBindings has located it.
    this.desc.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.desc == variableId) {
      setDesc((String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
      // Done under the lock because executeBindings reads and clears the mask under the same lock,
      // possibly on the same pass as this setter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.desc);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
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
      // Snapshots and clears in one locked step, so a setter that runs during the rebind sets
      // fresh bits that survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String desc = mDesc;
    java.lang.String title = mTitle;

    // 0x5 is desc or invalidate-all. After setDesc alone the mask is 0x1, so desc is written while
    // 0x1 & 0x6 is 0 and the title is left alone; after invalidateAll, 0x4 passes both tests.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindings.setTextKeepCursor(this.desc, desc);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindings.setTextKeepCursor(this.title, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): desc
      flag 1 (0x2L): title
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
