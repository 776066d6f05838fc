/*
 * Declares the abstract binding for the lock setting item layout. It holds the itemDel ImageView
 * and the CheckedTextView text, plus three bindable variables whose setters the concrete subclass
 * implements. The static factories all resolve to inflateInternal or bind with
 * R.layout.item_lock_setting, using the default binding component when none is given.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altetec.buwan.R;
import com.altetec.buwan.module.base.BaseLockSettingDialogFragment;

public abstract class ItemLockSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final CheckedTextView text;

  @Bindable
  protected MutableLiveData<BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay> mCheckItem;

  @Bindable
  protected MutableLiveData<Boolean> mDelMode;

  @Bindable
  protected BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay mItem;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks. The two views
   * are located by the subclass and passed in here.
   */
  public ItemLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemDel, CheckedTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDel = itemDel;
    this.text = text;
  }

  /**
   * The subclass observes this LiveData under local id 1 and recomputes the checked state of text
   * whenever its value changes.
   */
  public abstract void setCheckItem(
      @Nullable MutableLiveData<BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay> checkItem);

  @Nullable
  public MutableLiveData<BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay> getCheckItem() {
    return mCheckItem;
  }

  /**
   * The subclass observes this LiveData under local id 0 and uses its value to drive itemDel
   * visibility.
   */
  public abstract void setDelMode(@Nullable MutableLiveData<Boolean> delMode);

  @Nullable
  public MutableLiveData<Boolean> getDelMode() {
    return mDelMode;
  }

  public abstract void setItem(@Nullable BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay item);

  @Nullable
  public BaseLockSettingDialogFragment.LockSettingAdapter.ItemDisplay getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root has no parent.
    return ViewDataBinding.<ItemLockSettingBinding>inflateInternal(inflater, R.layout.item_lock_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockSettingBinding>inflateInternal(inflater, R.layout.item_lock_setting, root, attachToRoot, component);
  }

  public static ItemLockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of item_lock_setting and casts the result to this type.
    return (ItemLockSettingBinding)bind(component, view, R.layout.item_lock_setting);
  }
}
