/*
 * Declares the binding for a layout with a cancel image view and a RecyclerView, both exposed as
 * fields for the caller to wire up. It holds no bindable variables, so the subclass only locates
 * the views and keeps the base refresh cycle. Instances come from the inflate overloads, which
 * build the layout, or from bind, which wraps an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeWhiteAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  /**
   * Exposed so the caller can set its adapter and layout manager; nothing in this binding fills
   * the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass must pass cancel first and recyclerView second.
   */
  public IncludeWhiteAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeWhiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWhiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout constant here is repeated in the other inflate and bind paths and must match in
    // each.
    return (IncludeWhiteAppBinding)inflateInternal(inflater, 2131493085, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWhiteAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWhiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (IncludeWhiteAppBinding)inflateInternal(inflater, 2131493085, null, false, component);
  }

  public static IncludeWhiteAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWhiteAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the same layout constant.
    return (IncludeWhiteAppBinding)bind(component, view, 2131493085);
  }
}
