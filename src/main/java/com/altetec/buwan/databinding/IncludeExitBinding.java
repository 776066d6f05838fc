/*
 * Base binding type for the include_exit layout, exposing cancel and confirm ImageViews and two
 * CheckedTextView exit choices, with no bindable variables. Every inflate and bind overload routes
 * to ViewDataBinding.inflateInternal or bind with R.layout.include_exit, using the default binding
 * component when none is supplied.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.buwan.R;

public abstract class IncludeExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final CheckedTextView exitAd;

  @NonNull
  public final CheckedTextView exitCharge;

  /**
   * The views are kept as final public fields, assigned once from the arguments in order.
   */
  public IncludeExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ImageView confirm, CheckedTextView exitAd, CheckedTextView exitCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.exitAd = exitAd;
    this.exitCharge = exitCharge;
  }

  @NonNull
  public static IncludeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeExitBinding>inflateInternal(inflater, R.layout.include_exit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static IncludeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeExitBinding>inflateInternal(inflater, R.layout.include_exit, null, false, component);
  }

  /**
   * Binds a view already inflated from include_exit, using the default binding component.
   */
  public static IncludeExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeExitBinding)bind(component, view, R.layout.include_exit);
  }
}
