/*
 * Exposes the two TextViews of a dialog layout, with static ways to inflate or bind it. Each
 * shorter overload supplies DataBindingUtil's default component and delegates. The full inflate
 * calls inflateInternal with layout id 2131493065, and bind casts the binding found for that id.
 * The layout declares no variables, so there are no setters.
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

public abstract class DialogLockCatchPhoneBinding extends ViewDataBinding {

  @NonNull
  public final TextView iKnow;

  @NonNull
  public final TextView notPrompt;

  /**
   * The views come from the subclass's mapped array, and this constructor only stores them.
   */
  public DialogLockCatchPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iKnow, TextView notPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iKnow = iKnow;
    this.notPrompt = notPrompt;
  }

  @NonNull
  public static DialogLockCatchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLockCatchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockCatchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new view is added to it.
    return ViewDataBinding.<DialogLockCatchPhoneBinding>inflateInternal(inflater, 2131493065, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLockCatchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLockCatchPhoneBinding>inflateInternal(inflater, 2131493065, null, false, component);
  }

  public static DialogLockCatchPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockCatchPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout 2131493065.
    return (DialogLockCatchPhoneBinding)bind(component, view, 2131493065);
  }
}
