/*
 * Holds the views of a password dialog layout and a bindable input string. The views are a title,
 * a notice, a right-hand button, an MNPasswordEditText and the ConstraintLayout root. getInput
 * returns the stored field, while setInput is abstract, so how the value reaches the views belongs
 * to the subclass. The static inflate and bind overloads fill in DataBindingUtil's default
 * component and end in inflateInternal or bind with layout id 2131493066.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maning.pswedittextlibrary.MNPasswordEditText;

public abstract class DialogLockPwdBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final TextView notice;

  @NonNull
  public final MNPasswordEditText pwdEditText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Null until a subclass's setInput writes it; getInput returns it as is.
   */
  @Bindable
  protected String mInput;

  /**
   * The arguments are stored in order, and the subclass decides which mapped slot feeds each one.
   */
  public DialogLockPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonRight, TextView notice, MNPasswordEditText pwdEditText,
      ConstraintLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRight = buttonRight;
    this.notice = notice;
    this.pwdEditText = pwdEditText;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Nullable
  public String getInput() {
    return mInput;
  }

  /**
   * getInput sees whatever the implementation stores in mInput.
   */
  public abstract void setInput(@Nullable String input);

  @NonNull
  public static DialogLockPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLockPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which may be null.
    return ViewDataBinding.<DialogLockPwdBinding>inflateInternal(inflater, 2131493066, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLockPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root view gets no parent layout params.
    return ViewDataBinding.<DialogLockPwdBinding>inflateInternal(inflater, 2131493066, null, false, component);
  }

  public static DialogLockPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout 2131493066.
    return (DialogLockPwdBinding)bind(component, view, 2131493066);
  }
}
