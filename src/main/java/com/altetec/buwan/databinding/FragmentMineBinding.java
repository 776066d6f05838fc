/*
 * Abstract base for the mine layout binding, holding its nine views and the page and view-model
 * variables. A subclass supplies the two setters. Each inflate overload ends in inflateInternal
 * with one layout id, and bind uses the same id, so every entry point yields this binding type.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.buwan.module.mine.MineFragment;
import com.altetec.buwan.module.mine.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * accountSetting holds an included layout's binding rather than a view, so that layout's views
   * are reached through it.
   */
  @NonNull
  public final IncludeMineItemBinding accountSetting;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final View mineTopBg;

  @NonNull
  public final ImageView mineVip;

  @NonNull
  public final View topPromptBg;

  @NonNull
  public final QMUIRadiusImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView welcome;

  /**
   * The getters return these fields as they are, which is null until the subclass sets a value.
   */
  @Bindable
  protected MineViewModel mViewModel;

  @Bindable
  protected MineFragment mPage;

  /**
   * _localFieldCount tells the base how many observable slots the subclass uses; the views are
   * stored in the same order as they are passed.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMineItemBinding accountSetting, TextView buyNow, View mineTopBg, ImageView mineVip,
      View topPromptBg, QMUIRadiusImageView userHead, TextView userName, TextView vipTime,
      TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSetting = accountSetting;
    this.buyNow = buyNow;
    this.mineTopBg = mineTopBg;
    this.mineVip = mineVip;
    this.topPromptBg = topPromptBg;
    this.userHead = userHead;
    this.userName = userName;
    this.vipTime = vipTime;
    this.welcome = welcome;
  }

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then delegates to the overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in bind, since both name the layout this class maps.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, 2131493076, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached anywhere.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, 2131493076, null, false, component);
  }

  /**
   * view should be the root of an inflated mine layout, because the result is cast to this class.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned the binding for this layout id.
    return (FragmentMineBinding)bind(component, view, 2131493076);
  }
}
