/*
 * Gives typed access to a dialog's confirm text, time wheel and title views, and creates the
 * binding in one of two ways: bind attaches to an existing view tree, and inflate builds a new
 * one. Every overload ends in a ViewDataBinding call that uses one fixed resource constant. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public abstract class DialogSetLockTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TimeWheelLayout timeWheel;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views that the subclass located; _localFieldCount is passed straight to the
   * base class.
   */
  public DialogSetLockTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TimeWheelLayout timeWheel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.timeWheel = timeWheel;
    this.title = title;
  }

  public static DialogSetLockTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetLockTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call's result is cast to this type, so the view must come from the layout that this
    // constant names.
    return (DialogSetLockTimeBinding)ViewDataBinding.bind(component, view, 2131493069);
  }

  @NonNull
  public static DialogSetLockTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetLockTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetLockTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view comes
    // back unattached; when root is null, attachToRoot has no effect.
    return ViewDataBinding.<DialogSetLockTimeBinding>inflateInternal(inflater, 2131493069, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSetLockTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the inflated root no parent layout parameters, and it stays
    // detached.
    return ViewDataBinding.<DialogSetLockTimeBinding>inflateInternal(inflater, 2131493069, null, false, component);
  }
}
