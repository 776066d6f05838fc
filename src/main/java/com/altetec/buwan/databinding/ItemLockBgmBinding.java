/*
 * Describes a list row for a LockBgm: a name text view plus two bindable values, the row's item
 * and a LiveData holding the currently checked LockBgm. ItemLockBgmBindingImpl implements the
 * setters and turns these two values into the name text and the visibility of two icons. The
 * static inflate and bind overloads create or attach the binding for the one layout id they share.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.altetec.buwan.data.pojo.LockBgm;

public abstract class ItemLockBgmBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  /**
   * The implementation compares this LiveData's current value with mItem using equals to decide
   * whether the row counts as checked.
   */
  @Bindable
  protected LiveData<LockBgm> mCheckedItem;

  @Bindable
  protected LockBgm mItem;

  public ItemLockBgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }

  /**
   * The implementation observes the LiveData passed here, so replacing it moves observation to the
   * new instance.
   */
  public abstract void setCheckedItem(@Nullable LiveData<LockBgm> checkedItem);

  @Nullable
  public LiveData<LockBgm> getCheckedItem() {
    return mCheckedItem;
  }

  public abstract void setItem(@Nullable LockBgm item);

  @Nullable
  public LockBgm getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLockBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLockBgmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockBgmBinding>inflateInternal(inflater, 2131493089, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLockBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockBgmBinding>inflateInternal(inflater, 2131493089, null, false, component);
  }

  public static ItemLockBgmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockBgmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLockBgmBinding)bind(component, view, 2131493089);
  }
}
