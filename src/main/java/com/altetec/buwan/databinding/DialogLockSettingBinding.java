/*
 * Gives typed access to a lock-setting dialog layout. Its views are a title, a notice, a list
 * title, three buttons, a RecyclerView, a NestedScrollView and the ConstraintLayout root. The
 * layout has no variables, so the class only stores views and offers inflation. Each inflate or
 * bind overload without a component adds DataBindingUtil's default component. The full forms use
 * inflateInternal or bind with layout id 2131493067, and bind casts the result to this type.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLockSettingBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonLeftChecked;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView recyclerViewLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Nine views arrive in this order. DialogLockSettingBindingImpl fills them from slots 6, 7, 8,
   * 2, 5, 4, 3, 0 and 1.
   */
  public DialogLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLeft, TextView buttonLeftChecked, TextView buttonRight, TextView listTitle,
      TextView notice, RecyclerView recyclerView, NestedScrollView recyclerViewLayout,
      ConstraintLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonLeftChecked = buttonLeftChecked;
    this.buttonRight = buttonRight;
    this.listTitle = listTitle;
    this.notice = notice;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @NonNull
  public static DialogLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the inflated view is added to it.
    return ViewDataBinding.<DialogLockSettingBinding>inflateInternal(inflater, 2131493067, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<DialogLockSettingBinding>inflateInternal(inflater, 2131493067, null, false, component);
  }

  public static DialogLockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout 2131493067.
    return (DialogLockSettingBinding)bind(component, view, 2131493067);
  }
}
