/*
 * Declares the binding for a row with a title, a start drawable and a contact flag, keeping all
 * its views private to the implementation. Each setter in the subclass becomes a dirty bit, and
 * the views are written on the next rebind. Instances come from the inflate overloads, which build
 * the layout, or from bind, which wraps an existing view. The shorter overloads only fill in the
 * default binding component.
 */
package com.altetec.buwan.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeMineItemBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mDrawable;

  /**
   * A plain boolean, so it is false until setIsContact runs; the subclass uses it to pick the
   * title's end drawable and to drive the detail view.
   */
  @Bindable
  protected boolean mIsContact;

  @Bindable
  protected String mTitle;

  /**
   * Takes no view arguments, unlike bindings that expose their views, because the subclass stores
   * its views in private fields.
   */
  public IncludeMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public boolean getIsContact() {
    return mIsContact;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  public abstract void setIsContact(boolean isContact);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static IncludeMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout constant appears in the other inflate and bind paths, and all of them must
    // agree.
    return (IncludeMineItemBinding)inflateInternal(inflater, 2131493083, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (IncludeMineItemBinding)inflateInternal(inflater, 2131493083, null, false, component);
  }

  public static IncludeMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view using the same layout constant as inflate.
    return (IncludeMineItemBinding)bind(component, view, 2131493083);
  }
}
