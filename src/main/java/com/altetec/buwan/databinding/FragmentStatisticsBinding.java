/*
 * Abstract base for the statistics layout binding, holding three charts, three key and value label
 * groups with spacer backgrounds, and two bindable variables, top and vm. A subclass implements
 * the two setters. The static inflate and bind overloads all call inflateInternal or bind with one
 * fixed layout id, using the default component when none is given.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.altetec.buwan.module.statistics.StatisticsViewModel;
import com.altetec.buwan.module.statistics.TopStatisticsViewModel;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  /**
   * Two bar charts and one line chart are kept as fields; this class only stores the references
   * and never sets their data.
   */
  @NonNull
  public final BarChart chartForceQuit;

  @NonNull
  public final LineChart chartLockTimeLengthMinute;

  @NonNull
  public final BarChart chartLockTimes;

  /**
   * The item backgrounds are Space views, which draw nothing and only take up room in the layout.
   */
  @NonNull
  public final Space homeStatisticsItem1Bg;

  /**
   * Each item pairs a key label with a value label, and all three items keep the same order of Bg,
   * Key and Value in the constructor.
   */
  @NonNull
  public final TextView homeStatisticsItem1Key;

  @NonNull
  public final TextView homeStatisticsItem1Value;

  @NonNull
  public final Space homeStatisticsItem2Bg;

  @NonNull
  public final TextView homeStatisticsItem2Key;

  @NonNull
  public final TextView homeStatisticsItem2Value;

  @NonNull
  public final Space homeStatisticsItem3Bg;

  @NonNull
  public final TextView homeStatisticsItem3Key;

  @NonNull
  public final TextView homeStatisticsItem3Value;

  /**
   * Both variables stay null until the subclass setters run, and the getters return them exactly
   * as stored.
   */
  @Bindable
  protected TopStatisticsViewModel mTop;

  @Bindable
  protected StatisticsViewModel mVm;

  /**
   * Views must arrive in field order; swapping two arguments of the same type would still compile
   * but store the wrong views.
   */
  public FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartForceQuit, LineChart chartLockTimeLengthMinute, BarChart chartLockTimes,
      Space homeStatisticsItem1Bg, TextView homeStatisticsItem1Key, TextView homeStatisticsItem1Value,
      Space homeStatisticsItem2Bg, TextView homeStatisticsItem2Key, TextView homeStatisticsItem2Value,
      Space homeStatisticsItem3Bg, TextView homeStatisticsItem3Key, TextView homeStatisticsItem3Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartForceQuit = chartForceQuit;
    this.chartLockTimeLengthMinute = chartLockTimeLengthMinute;
    this.chartLockTimes = chartLockTimes;
    this.homeStatisticsItem1Bg = homeStatisticsItem1Bg;
    this.homeStatisticsItem1Key = homeStatisticsItem1Key;
    this.homeStatisticsItem1Value = homeStatisticsItem1Value;
    this.homeStatisticsItem2Bg = homeStatisticsItem2Bg;
    this.homeStatisticsItem2Key = homeStatisticsItem2Key;
    this.homeStatisticsItem2Value = homeStatisticsItem2Value;
    this.homeStatisticsItem3Bg = homeStatisticsItem3Bg;
    this.homeStatisticsItem3Key = homeStatisticsItem3Key;
    this.homeStatisticsItem3Value = homeStatisticsItem3Value;
  }

  @Nullable
  public TopStatisticsViewModel getTop() {
    return mTop;
  }

  public abstract void setTop(@Nullable TopStatisticsViewModel top);

  @Nullable
  public StatisticsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable StatisticsViewModel vm);

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the result is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id appears again in the other inflate overload and in bind, and all three must
    // stay equal.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, 2131493077, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, 2131493077, null, false, component);
  }

  /**
   * view should be the root of an inflated statistics layout, because the result is cast to this
   * class.
   */
  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned the binding for this view and layout id.
    return (FragmentStatisticsBinding)bind(component, view, 2131493077);
  }
}
