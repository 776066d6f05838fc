/*
 * Declares the typed binding for a settings layout with three config item views, amount, lockBgm
 * and lockSkin, and two bindable variables, the page and the view model. The getters return the
 * stored fields, and the setters are left to a subclass that also schedules rebinds. The static
 * inflate and bind methods build an instance through ViewDataBinding and use the default component
 * from DataBindingUtil when none is given.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.buwan.module.setting.GlobalSettingActivity;
import com.altetec.buwan.module.setting.GlobalSettingViewModel;
import com.altetec.buwan.widget.ConfigItemView;

public abstract class ActivityGlobalSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConfigItemView amount;

    @NonNull
    public final ConfigItemView lockBgm;

    @NonNull
    public final ConfigItemView lockSkin;

    @Bindable
    protected GlobalSettingActivity mPage;

    @Bindable
    protected GlobalSettingViewModel mVm;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 3.
     */
    public ActivityGlobalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConfigItemView amount, ConfigItemView lockBgm, ConfigItemView lockSkin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.lockBgm = lockBgm;
        this.lockSkin = lockSkin;
    }

    @Nullable
    public GlobalSettingActivity getPage() {
        return mPage;
    }

    /**
     * Abstract so that the subclass can set its dirty bit and request a rebind along with storing
     * the page.
     */
    public abstract void setPage(@Nullable GlobalSettingActivity page);

    @Nullable
    public GlobalSettingViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable GlobalSettingViewModel vm);

    @NonNull
    public static ActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both deprecated inflate overloads use the same layout id constant as bind, so every
        // entry point yields the same binding type.
        return ViewDataBinding.<ActivityGlobalSettingBinding>inflateInternal(inflater, 2131492893, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGlobalSettingBinding>inflateInternal(inflater, 2131492893, root, attachToRoot, component);
    }

    public static ActivityGlobalSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGlobalSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view tree instead of inflating one; the cast expects a
        // view inflated from this layout.
        return (ActivityGlobalSettingBinding)bind(component, view, 2131492893);
    }
}
