/*
 * Binds a checkbox row to two variables: the WhiteListApp shown in the row and a LiveData list of
 * checked WhiteListApp entries. The inflate and bind overloads all resolve to one layout id
 * through ViewDataBinding. The subclass implements both setters and stores the values in the
 * protected fields that the getters read back.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.altetec.buwan.data.db.entity.WhiteListApp;

import java.util.List;

public abstract class ItemCheckWhiteListAppBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Because this is LiveData, an implementation can observe it and refresh the checkbox when the
   * list changes; getCheckedItem returns this same reference.
   */
  @Bindable
  protected LiveData<List<WhiteListApp>> mCheckedItem;

  /**
   * Null until setItem is called; getItem returns that same reference.
   */
  @Bindable
  protected WhiteListApp mItem;

  public ItemCheckWhiteListAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Abstract so the subclass can register the LiveData for observation and schedule a rebind,
   * which this base class does not do itself.
   */
  public abstract void setCheckedItem(@Nullable LiveData<List<WhiteListApp>> checkedItem);

  @Nullable
  public LiveData<List<WhiteListApp>> getCheckedItem() {
    return mCheckedItem;
  }

  public abstract void setItem(@Nullable WhiteListApp item);

  @Nullable
  public WhiteListApp getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckWhiteListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckWhiteListAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckWhiteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckWhiteListAppBinding>inflateInternal(inflater, 2131493088, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCheckWhiteListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckWhiteListAppBinding>inflateInternal(inflater, 2131493088, null, false, component);
  }

  /**
   * Delegates to bind(view, component) with the default component; the view is expected to come
   * from this layout.
   */
  public static ItemCheckWhiteListAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckWhiteListAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckWhiteListAppBinding)bind(component, view, 2131493088);
  }
}
