/*
 * Base binding type for the include_bgm layout, exposing its cancel and confirm ImageViews and the
 * ActivitySetBgmBinding of the nested layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.include_bgm, using the default binding
 * component when none is given.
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

import com.altetec.buwan.R;

public abstract class IncludeBgmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ActivitySetBgmBinding include;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; the three views are
   * assigned once and never replaced.
   */
  public IncludeBgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ImageView confirm, ActivitySetBgmBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.include = include;
  }

  @NonNull
  public static IncludeBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static IncludeBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBgmBinding>inflateInternal(inflater, R.layout.include_bgm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBgmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeBgmBinding>inflateInternal(inflater, R.layout.include_bgm, null, false, component);
  }

  /**
   * Binds a view already inflated from include_bgm, using the default binding component.
   */
  public static IncludeBgmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBgmBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBgmBinding)bind(component, view, R.layout.include_bgm);
  }
}
