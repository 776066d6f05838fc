/*
 * Base binding type for the include_brightness layout: it exposes three CheckedTextView brightness
 * choices plus cancel and confirm ImageViews, and holds the LockWindow page variable that the
 * subclass binds. The inflate and bind overloads all resolve R.layout.include_brightness through
 * ViewDataBinding.inflateInternal or bind, filling in the default binding component when none is
 * passed.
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

import com.altetec.buwan.R;
import com.altetec.buwan.module.lock.LockWindow;

public abstract class IncludeBrightnessBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView bright0;

  @NonNull
  public final CheckedTextView bright1;

  @NonNull
  public final CheckedTextView bright2;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView confirm;

  @Bindable
  protected LockWindow mPage;

  /**
   * Stores the views in the order given; the subclass decides which binding slot supplies each
   * one.
   */
  public IncludeBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView bright0, CheckedTextView bright1, CheckedTextView bright2, ImageView cancel,
      ImageView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bright0 = bright0;
    this.bright1 = bright1;
    this.bright2 = bright2;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Nullable
  public LockWindow getPage() {
    return mPage;
  }

  /**
   * The subclass implementation also marks the page dirty and requests a rebind.
   */
  public abstract void setPage(@Nullable LockWindow page);

  @NonNull
  public static IncludeBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBrightnessBinding>inflateInternal(inflater, R.layout.include_brightness, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBrightnessBinding>inflateInternal(inflater, R.layout.include_brightness, null, false, component);
  }

  /**
   * Binds a view already inflated from include_brightness, using the default binding component.
   */
  public static IncludeBrightnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBrightnessBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBrightnessBinding)bind(component, view, R.layout.include_brightness);
  }
}
