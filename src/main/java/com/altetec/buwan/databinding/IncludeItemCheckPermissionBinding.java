/*
 * Declares the typed binding for a row of three text views (title, desc and button) plus two
 * bindable strings, desc and title, that a subclass must push into the views. Callers get an
 * instance from the inflate overloads, which build the layout, or from bind, which wraps a view
 * that is already inflated. The shorter overloads fill in the default binding component and
 * delegate to the longer ones. The same layout constant is written in three places, which must
 * stay equal.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeItemCheckPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setDesc; the views are only updated when the subclass rebinds,
   * not when this field changes.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mTitle;

  /**
   * The view arguments arrive in the order button, desc, title, and the subclass must pass them in
   * exactly that order or the fields get the wrong views.
   */
  public IncludeItemCheckPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, TextView desc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.desc = desc;
    this.title = title;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract so the implementation can record a dirty bit and schedule a rebind instead of writing
   * the view immediately.
   */
  public abstract void setDesc(@Nullable String desc);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static IncludeItemCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the app-wide default binding component, so a caller needing another one must use the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeItemCheckPermissionBinding)inflateInternal(inflater, 2131493082, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemCheckPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (IncludeItemCheckPermissionBinding)inflateInternal(inflater, 2131493082, null, false, component);
  }

  public static IncludeItemCheckPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemCheckPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view under the same layout constant that
    // inflate uses.
    return (IncludeItemCheckPermissionBinding)bind(component, view, 2131493082);
  }
}
