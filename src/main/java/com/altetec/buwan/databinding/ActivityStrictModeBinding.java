/*
 * Holds typed references to the strict plan editor's views and its bindable StrictModeViewModel,
 * and offers inflate and bind entry points for activity_strict_mode. Each view found by id comes
 * in through the constructor, which only stores it. setVm is left abstract for the concrete
 * binding, and getVm reads the field it stores into. Callers use inflate to build a new view, or
 * bind when a view of that layout already exists.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.altetec.buwan.widget.ConfigItemView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altetec.buwan.R;
import com.altetec.buwan.module.strictlock.StrictModeViewModel;

/**
 * Base for the strict plan editor: the two loop radio buttons, the white list, the lock-setting
 * row and the two save buttons, plus the bindable vm.
 */
public abstract class ActivityStrictModeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton toggleButton0;

  @NonNull
  public final RadioButton loopRepeat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button save;

  @NonNull
  public final Button saveAndActive;

  @NonNull
  public final ConfigItemView setting;

  @Bindable
  protected StrictModeViewModel mVm;

  /**
   * The views arrive in the order the concrete binding passes them. Swapping two of the same type,
   * such as the two radio buttons or the two buttons, would still compile but would wire the wrong
   * views.
   */
  public ActivityStrictModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton toggleButton0, RadioButton loopRepeat, RecyclerView recyclerView, Button save, Button saveAndActive, ConfigItemView setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton0 = toggleButton0;
    this.loopRepeat = loopRepeat;
    this.recyclerView = recyclerView;
    this.save = save;
    this.saveAndActive = saveAndActive;
    this.setting = setting;
  }

  public abstract void setVm(@Nullable StrictModeViewModel vm);

  @Nullable
  public StrictModeViewModel getVm() {
    // Returns the model last stored by setVm, or null before then.
    return mVm;
  }

  @NonNull
  public static ActivityStrictModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrictModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the returned binding is the same
    // either way.
    return ViewDataBinding.<ActivityStrictModeBinding>inflateInternal(inflater, R.layout.activity_strict_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrictModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityStrictModeBinding>inflateInternal(inflater, R.layout.activity_strict_mode, null, false, component);
  }

  public static ActivityStrictModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrictModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_strict_mode. The cast depends
    // on that layout id choosing this binding type.
    return (ActivityStrictModeBinding)bind(component, view, R.layout.activity_strict_mode);
  }
}
