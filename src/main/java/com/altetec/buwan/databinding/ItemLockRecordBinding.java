/*
 * Holds a date-header FrameLayout for a lock-record row, together with two bindable values: the
 * row's LockRecordAdapter.ItemData and a MutableLiveData of the checked id. The inflate and bind
 * overloads share one layout id and default to the global binding component. The subclass
 * implements both setters and keeps the values in the protected fields that the getters return.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altetec.buwan.module.statistics.LockRecordAdapter;

public abstract class ItemLockRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dateHead;

  /**
   * Mutable, so whoever holds this instance can both read and write the checked id through it;
   * getCheckedId returns that same reference.
   */
  @Bindable
  protected MutableLiveData<Integer> mCheckedId;

  @Bindable
  protected LockRecordAdapter.ItemData mItem;

  public ItemLockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dateHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHead = dateHead;
  }

  /**
   * Abstract so the subclass can observe the LiveData and request a rebind when its value changes.
   */
  public abstract void setCheckedId(@Nullable MutableLiveData<Integer> checkedId);

  @Nullable
  public MutableLiveData<Integer> getCheckedId() {
    return mCheckedId;
  }

  public abstract void setItem(@Nullable LockRecordAdapter.ItemData item);

  @Nullable
  public LockRecordAdapter.ItemData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, attachToRoot has no effect and the view is returned unattached.
   */
  @NonNull
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockRecordBinding>inflateInternal(inflater, 2131493090, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockRecordBinding>inflateInternal(inflater, 2131493090, null, false, component);
  }

  public static ItemLockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLockRecordBinding)bind(component, view, 2131493090);
  }
}
