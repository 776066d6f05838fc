/*
 * Gives the regular plan editor layout a typed binding base. The static inflate and bind methods
 * all resolve the activity_regular_mode layout, the constructor stores the views that the subclass
 * found, and getVm reads back the stored vm. Pages read the five view fields directly instead of
 * looking the views up.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.altetec.buwan.widget.ConfigItemView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altetec.buwan.R;
import com.altetec.buwan.module.regularlock.RegularLockViewModel;

/**
 * Base for the regular plan editor: the white list, the start-time row, the lock-setting row and
 * the two save buttons, plus the bindable vm.
 */
public abstract class ActivityRegularModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button save;

  @NonNull
  public final Button saveAndActive;

  @NonNull
  public final ConfigItemView setTime;

  @NonNull
  public final ConfigItemView setting;

  @Bindable
  protected RegularLockViewModel mVm;

  public ActivityRegularModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button save, Button saveAndActive, ConfigItemView setTime, ConfigItemView setting) {
    // _localFieldCount tells the base class how many observed fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.save = save;
    this.saveAndActive = saveAndActive;
    this.setTime = setTime;
    this.setting = setting;
  }

  public abstract void setVm(@Nullable RegularLockViewModel vm);

  @Nullable
  public RegularLockViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRegularModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on to the
    // deprecated ones, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegularModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root may be null, in which case no parent
    // supplies layout params.
    return ViewDataBinding.<ActivityRegularModeBinding>inflateInternal(inflater, R.layout.activity_regular_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegularModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegularModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityRegularModeBinding>inflateInternal(inflater, R.layout.activity_regular_mode, null, false, component);
  }

  public static ActivityRegularModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegularModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of activity_regular_mode; the cast assumes the view came from
    // that layout.
    return (ActivityRegularModeBinding)bind(component, view, R.layout.activity_regular_mode);
  }
}
