/*
 * Declares the binding for the activity_lock_record layout: a top bar, three radio buttons, a
 * RecyclerView and two bindable view models, one for record state and one for statistics. The
 * constructor stores the five views a subclass has already located. inflate and bind create or
 * attach an instance for R.layout.activity_lock_record, while setVm and setStatisticsVm, left
 * abstract, let the subclass record a model and rebind. The getters return the last model set, or
 * null before any.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.buwan.R;
import com.altetec.buwan.module.statistics.LockRecordViewModel;
import com.altetec.buwan.module.statistics.TopStatisticsViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityLockRecordBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final RadioButton radioForceExit;

  @NonNull
  public final RadioButton radioLockTimeLength;

  @NonNull
  public final RadioButton radioLockTimes;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TopStatisticsViewModel mStatisticsVm;

  @Bindable
  protected LockRecordViewModel mVm;

  /**
   * The views arrive in a fixed order; a subclass must pass each from its matching slot, since the
   * three RadioButton parameters share one type and a swap would still compile.
   */
  public ActivityLockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar appToolbar, RadioButton radioForceExit, RadioButton radioLockTimeLength,
      RadioButton radioLockTimes, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.radioForceExit = radioForceExit;
    this.radioLockTimeLength = radioLockTimeLength;
    this.radioLockTimes = radioLockTimes;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default; with attachToRoot false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockRecordBinding>inflateInternal(inflater, R.layout.activity_lock_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockRecordBinding>inflateInternal(inflater, R.layout.activity_lock_record, null, false, component);
  }

  public static ActivityLockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockRecordBinding)bind(component, view, R.layout.activity_lock_record);
  }

  @Nullable
  public TopStatisticsViewModel getStatisticsVm() {
    return mStatisticsVm;
  }

  @Nullable
  public LockRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass can store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setStatisticsVm(@Nullable TopStatisticsViewModel statisticsVm);

  public abstract void setVm(@Nullable LockRecordViewModel vm);
}
