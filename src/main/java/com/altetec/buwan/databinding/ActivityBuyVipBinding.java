/*
 * Declares the typed binding for a layout with an agreement check box, a top bar, a pay button and
 * a recycler view, plus two bindable variables: the page and the view model. The getters return
 * the stored fields, while the setters are abstract and left to a subclass that also schedules
 * rebinds. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, and the overloads without a component pass the default one from
 * DataBindingUtil.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.buwan.module.mine.BuyVipActivity;
import com.altetec.buwan.module.mine.BuyVipViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Subclasses must implement setPage and setVm so that storing a variable also marks the binding
 * dirty; getPage and getVm only return the stored fields and stay null until set.
 */
public abstract class ActivityBuyVipBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView agreePolicy;

    @NonNull
    public final QMUITopBar appToolbar;

    @NonNull
    public final Button payNow;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected BuyVipActivity mPage;

    @Bindable
    protected BuyVipViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may watch, and
     * the view arguments come from the bindings array that the subclass maps.
     */
    public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView agreePolicy, QMUITopBar appToolbar, Button payNow, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreePolicy = agreePolicy;
        this.appToolbar = appToolbar;
        this.payNow = payNow;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public BuyVipActivity getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable BuyVipActivity page);

    @Nullable
    public BuyVipViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable BuyVipViewModel vm);

    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflate(inflater) ends here with no parent and attachToRoot false, so the caller must
        // add the root view itself; both deprecated overloads inflate the same layout id.
        return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, 2131492892, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, 2131492892, root, attachToRoot, component);
    }

    public static ActivityBuyVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree to the same layout id instead of inflating a new
        // one, then casts the base result to this type.
        return (ActivityBuyVipBinding)bind(component, view, 2131492892);
    }
}
