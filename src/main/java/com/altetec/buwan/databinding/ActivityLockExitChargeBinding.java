/*
 * Declares the binding for the activity_lock_exit_charge layout, which exposes no view fields and
 * carries two bindable variables, a page and a view model. Callers get an instance through the
 * inflate or bind factories, then supply the variables with setPage and setVm, which a concrete
 * subclass implements. The getters return whatever was last set, or null before that. All inflate
 * overloads lead to inflateInternal with this layout id.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.buwan.R;
import com.altetec.buwan.module.exit.ChargeViewModel;
import com.altetec.buwan.module.exit.LockExitChargeActivity;

public abstract class ActivityLockExitChargeBinding extends ViewDataBinding {
  /**
   * Read by layout expressions; written only through setPage in a subclass.
   */
  @Bindable
  protected LockExitChargeActivity mPage;

  @Bindable
  protected ChargeViewModel mVm;

  /**
   * Takes no view arguments; _localFieldCount is the number of observable slots the subclass
   * tracks.
   */
  public ActivityLockExitChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLockExitChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockExitChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockExitChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockExitChargeBinding>inflateInternal(inflater, R.layout.activity_lock_exit_charge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLockExitChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityLockExitChargeBinding>inflateInternal(inflater, R.layout.activity_lock_exit_charge, null, false, component);
  }

  public static ActivityLockExitChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockExitChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockExitChargeBinding)bind(component, view, R.layout.activity_lock_exit_charge);
  }

  @Nullable
  public LockExitChargeActivity getPage() {
    return mPage;
  }

  @Nullable
  public ChargeViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass can store the page and schedule a rebind; the getter only reads the
   * field.
   */
  public abstract void setPage(@Nullable LockExitChargeActivity page);

  public abstract void setVm(@Nullable ChargeViewModel vm);
}
