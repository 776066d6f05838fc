/*
 * Declares typed fields for every view with an id in the home screen layout, and three bindable
 * variables: the page, a top statistics model and a home model. Views are stored once in the
 * constructor. The variables are set through abstract setters that a subclass implements, and read
 * back through plain getters. Static bind and inflate overloads build the binding from an existing
 * view or a new inflation, always with the same resource constant, and fill in the default
 * component when none is given.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.buwan.module.home.HomeFragment;
import com.altetec.buwan.module.home.HomeViewModel;
import com.altetec.buwan.module.statistics.TopStatisticsViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View homeLock1Bg;

  @NonNull
  public final View homeLock2Bg;

  @NonNull
  public final View homeLock3Bg;

  @NonNull
  public final View homeLock4Bg;

  @NonNull
  public final View homeStatisticsItem1Bg;

  @NonNull
  public final TextView homeStatisticsItem1Key;

  @NonNull
  public final TextView homeStatisticsItem1Value;

  @NonNull
  public final View homeStatisticsItem2Bg;

  @NonNull
  public final TextView homeStatisticsItem2Key;

  @NonNull
  public final TextView homeStatisticsItem2Value;

  @NonNull
  public final View homeStatisticsItem3Bg;

  @NonNull
  public final TextView homeStatisticsItem3Key;

  @NonNull
  public final TextView homeStatisticsItem3Value;

  /**
   * A ReactiveGuide is a ConstraintLayout guideline, so this field refers to a layout guide rather
   * than a visible control.
   */
  @NonNull
  public final ReactiveGuide line1;

  @NonNull
  public final Button oneKeyLock;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView regularLockPrompt;

  @NonNull
  public final TextView vip;

  @NonNull
  public final View whiteBg;

  @NonNull
  public final TextView whiteList;

  @Bindable
  protected HomeFragment mPage;

  /**
   * Holds the statistics model; it is null if no setter has stored one.
   */
  @Bindable
  protected TopStatisticsViewModel mTop;

  /**
   * Holds the home model that the layout's expressions read through the vm variable.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * Takes the twenty views in the order the subclass casts them out of its bindings array; any
   * change to that order must be made in both places.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeLock1Bg, View homeLock2Bg, View homeLock3Bg, View homeLock4Bg,
      View homeStatisticsItem1Bg, TextView homeStatisticsItem1Key, TextView homeStatisticsItem1Value,
      View homeStatisticsItem2Bg, TextView homeStatisticsItem2Key, TextView homeStatisticsItem2Value,
      View homeStatisticsItem3Bg, TextView homeStatisticsItem3Key, TextView homeStatisticsItem3Value,
      ReactiveGuide line1, Button oneKeyLock, RecyclerView recyclerView,
      TextView regularLockPrompt, TextView vip, View whiteBg, TextView whiteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLock1Bg = homeLock1Bg;
    this.homeLock2Bg = homeLock2Bg;
    this.homeLock3Bg = homeLock3Bg;
    this.homeLock4Bg = homeLock4Bg;
    this.homeStatisticsItem1Bg = homeStatisticsItem1Bg;
    this.homeStatisticsItem1Key = homeStatisticsItem1Key;
    this.homeStatisticsItem1Value = homeStatisticsItem1Value;
    this.homeStatisticsItem2Bg = homeStatisticsItem2Bg;
    this.homeStatisticsItem2Key = homeStatisticsItem2Key;
    this.homeStatisticsItem2Value = homeStatisticsItem2Value;
    this.homeStatisticsItem3Bg = homeStatisticsItem3Bg;
    this.homeStatisticsItem3Key = homeStatisticsItem3Key;
    this.homeStatisticsItem3Value = homeStatisticsItem3Value;
    this.line1 = line1;
    this.oneKeyLock = oneKeyLock;
    this.recyclerView = recyclerView;
    this.regularLockPrompt = regularLockPrompt;
    this.vip = vip;
    this.whiteBg = whiteBg;
    this.whiteList = whiteList;
  }

  /**
   * Abstract, so the concrete binding decides how storing the page triggers a rebind.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  /**
   * Returns the last stored value from mPage, or null if none has been set.
   */
  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  /**
   * Left abstract like setPage; the subclass stores the value into mTop.
   */
  public abstract void setTop(@Nullable TopStatisticsViewModel top);

  @Nullable
  public TopStatisticsViewModel getTop() {
    return mTop;
  }

  /**
   * Each of the three variables can be set on its own, since every setter handles one field.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must belong to the layout that this constant names.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, 2131493075);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, 2131493075, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the unattached root inside the binding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, 2131493075, null, false, component);
  }
}
