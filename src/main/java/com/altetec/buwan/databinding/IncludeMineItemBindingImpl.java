/*
 * Implements the row binding: setters store title, drawable or isContact, set one bit each in a
 * lock-guarded mask and request a rebind. executeBindings then snapshots the mask and the values
 * and updates only the view properties whose bits are set. The contact flag controls two things:
 * the title's end drawable and the value passed to the detail view's visibility adapter. The title
 * text and start drawable are handled on their own. The constructor calls invalidateAll, so the
 * first rebind writes every property.
 */
package com.altetec.buwan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ConfigItemVisibilityAdapter;

import app.binding.TextViewBindings;
import com.altetec.buwan.BR;

public class IncludeMineItemBindingImpl extends IncludeMineItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView detailView;

  /**
   * All bits are set at first, but the constructor immediately sets the mask to 0x8 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public IncludeMineItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the root, 1 the title view, 2 the detail view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncludeMineItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.detailView = (TextView) bindings[2];
    this.detailView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit, and it is part of every mask tested in executeBindings.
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
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.drawable == variableId) {
      setDrawable((Drawable) variable);
    }
    else if (BR.isContact == variableId) {
      // Unboxes the value, so a null passed for isContact throws rather than being treated as
      // false.
      setIsContact((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setDrawable(@Nullable Drawable Drawable) {
    this.mDrawable = Drawable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.drawable);
    super.requestRebind();
  }
  @Override
  public void setIsContact(boolean IsContact) {
    this.mIsContact = IsContact;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isContact);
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
    // The values are read after the lock is released, so they reflect the latest setters, even
    // ones that ran after the mask snapshot.
    java.lang.String title = mTitle;
    android.graphics.drawable.Drawable drawable = mDrawable;
    boolean isContact = mIsContact;
    android.graphics.drawable.Drawable drawableRight = null;

    // 0xc is isContact or full refresh. For example, setIsContact(false) gives a mask of 0x4, so
    // the end drawable is fetched and the detail view gets false, while title (0x9) and start
    // drawable (0xa) are skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        if (isContact) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      // the end icon is only shown on rows that are not the contact row
      drawableRight = ((!isContact) ? AppCompatResources.getDrawable(titleView.getContext(), 2131231304) : null);
    }
    // Uses the same mask as the block above, so drawableRight is only applied after that block has
    // computed it and never while it is still at its null default.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setDrawableEnd(this.titleView, drawableRight);
      ConfigItemVisibilityAdapter.bindVisibility(this.detailView, isContact);
    }
    // 0x9 is title or full refresh, so changing only the drawable does not rewrite the text.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindings.setTextKeepCursor(this.titleView, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Passes Boolean.TRUE as the third argument on every call; this runs only when the drawable
      // changed or a full refresh was requested.
      TextViewBindings.setDrawableStart(this.titleView, drawable, Boolean.TRUE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): drawable
      flag 2 (0x4L): isContact
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): !isContact
      flag 5 (0x20L): isContact
    flag mapping end*/
}
