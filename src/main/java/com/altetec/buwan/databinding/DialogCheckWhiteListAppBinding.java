/*
 * Declares the view fields and the vm variable for a dialog with close and confirm images and a
 * RecyclerView, plus static factories for its layout. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component. They then reach inflateInternal or bind
 * with layout id 2131493056. setVm is left abstract, so the subclass decides when a new value
 * reaches the views.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.buwan.module.home.CheckWhiteListAppViewModel;

public abstract class DialogCheckWhiteListAppBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getVm reads this field; it is written only through the subclass's setVm.
   */
  @Bindable
  protected CheckWhiteListAppViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * DialogCheckWhiteListAppBindingImpl passes 0.
   */
  public DialogCheckWhiteListAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView confirm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable CheckWhiteListAppViewModel vm);

  @Nullable
  public CheckWhiteListAppViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCheckWhiteListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckWhiteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckWhiteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<DialogCheckWhiteListAppBinding>inflateInternal(inflater, 2131493056, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCheckWhiteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no layout params from a parent.
    return ViewDataBinding.<DialogCheckWhiteListAppBinding>inflateInternal(inflater, 2131493056, null, false, component);
  }

  public static DialogCheckWhiteListAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckWhiteListAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (DialogCheckWhiteListAppBinding)bind(component, view, 2131493056);
  }
}
