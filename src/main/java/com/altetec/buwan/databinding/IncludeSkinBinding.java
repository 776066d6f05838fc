/*
 * Declares the binding for a layout with cancel and confirm image views around a nested layout.
 * The nested layout's own binding is exposed as include, and callers reach its views through that
 * field. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view. The concrete subclass keeps the nested binding in step with this one.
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

public abstract class IncludeSkinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView confirm;

  /**
   * The nested layout's binding; the subclass drives its invalidation, lifecycle owner and
   * rebinds.
   */
  @NonNull
  public final ActivitySetSkinBinding include;

  /**
   * The subclass passes the two image views and the nested binding in this order, and must keep
   * that order.
   */
  public IncludeSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ImageView confirm, ActivitySetSkinBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.include = include;
  }

  @NonNull
  public static IncludeSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout constant is repeated in the other inflate and bind paths and must match in each.
    return (IncludeSkinBinding)inflateInternal(inflater, 2131493084, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (IncludeSkinBinding)inflateInternal(inflater, 2131493084, null, false, component);
  }

  public static IncludeSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the same layout constant.
    return (IncludeSkinBinding)bind(component, view, 2131493084);
  }
}
