/*
 * Gives the permission dialog typed access to its two included rows and the usual inflate and bind
 * entry points for dialog_check_permission. Each row is a separate
 * IncludeItemCheckPermissionBinding. The constructor receives both rows already made, so the
 * dialog reaches a row's views through floatingWindowLayout or usageLayout instead of looking them
 * up on the root. All inflate overloads lead to inflateInternal, with the default component unless
 * one is given.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altetec.buwan.R;

/**
 * Base for the permission dialog: the overlay row and the usage-access row, both included
 * include_item_check_permission bindings.
 */
public abstract class DialogCheckPermissionBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemCheckPermissionBinding floatingWindowLayout;

  @NonNull
  public final IncludeItemCheckPermissionBinding usageLayout;

  /**
   * Both rows share one binding type, so swapping them would compile but show each row's content
   * in the other's place.
   */
  public DialogCheckPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemCheckPermissionBinding floatingWindowLayout, IncludeItemCheckPermissionBinding usageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingWindowLayout = floatingWindowLayout;
    this.usageLayout = usageLayout;
  }

  @NonNull
  public static DialogCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the dialog's tree is added to root; the binding returned is the
    // same.
    return ViewDataBinding.<DialogCheckPermissionBinding>inflateInternal(inflater, R.layout.dialog_check_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller, typically the dialog, sets the returned root as its
    // content.
    return ViewDataBinding.<DialogCheckPermissionBinding>inflateInternal(inflater, R.layout.dialog_check_permission, null, false, component);
  }

  public static DialogCheckPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_check_permission, since the layout id
    // selects the binding type.
    return (DialogCheckPermissionBinding)bind(component, view, R.layout.dialog_check_permission);
  }
}
