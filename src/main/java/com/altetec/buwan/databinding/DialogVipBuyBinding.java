/*
 * Gives typed access to the close image in a purchase dialog, and creates the binding either from
 * an existing view (bind) or by inflating (inflate). All overloads pass one fixed resource
 * constant to ViewDataBinding; the ones without a component use DataBindingUtil's default.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Keeps the close view that the subclass found in its bindings array.
   */
  public DialogVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public static DialogVipBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view passed in must come from the layout that this constant
    // names.
    return (DialogVipBuyBinding)ViewDataBinding.bind(component, view, 2131493071);
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works like the generic inflateInternal form used elsewhere; here an explicit cast supplies
    // the type.
    return (DialogVipBuyBinding)ViewDataBinding.inflateInternal(inflater, 2131493071, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return (DialogVipBuyBinding)ViewDataBinding.inflateInternal(inflater, 2131493071, null, false, component);
  }
}
