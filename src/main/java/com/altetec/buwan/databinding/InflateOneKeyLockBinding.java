/*
 * Holds typed references to the views of one layout (two image views, a ConstraintLayout and a
 * text input) plus a bindable OneKeyLockViewModel. Callers get an instance from the inflate
 * overloads, which all funnel into ViewDataBinding.inflateInternal with the same layout id, or
 * from bind for a view that already exists. A subclass implements setVm and pushes the model's
 * values into the views.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.buwan.module.onekeylock.OneKeyLockViewModel;

public abstract class InflateOneKeyLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decrement;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final ConstraintLayout inflateRoot;

  @NonNull
  public final EditText input;

  /**
   * Written only through the subclass's setVm; getVm returns the last value set, or null until
   * then.
   */
  @Bindable
  protected OneKeyLockViewModel mVm;

  /**
   * The views arrive already found in the layout by the base class's mapping and are stored
   * unchanged; _localFieldCount tells the base class how many observable slots to reserve.
   */
  public InflateOneKeyLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decrement, ImageView increment, ConstraintLayout inflateRoot, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrement = decrement;
    this.increment = increment;
    this.inflateRoot = inflateRoot;
    this.input = input;
  }

  public abstract void setVm(@Nullable OneKeyLockViewModel vm);

  @Nullable
  public OneKeyLockViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InflateOneKeyLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InflateOneKeyLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateOneKeyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateOneKeyLockBinding>inflateInternal(inflater, 2131493086, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InflateOneKeyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateOneKeyLockBinding>inflateInternal(inflater, 2131493086, null, false, component);
  }

  /**
   * Expects a view inflated from the same layout id that the inflate overloads use; the default
   * component is passed through.
   */
  public static InflateOneKeyLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateOneKeyLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (InflateOneKeyLockBinding)bind(component, view, 2131493086);
  }
}
