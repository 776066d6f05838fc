/*
 * Declares the typed binding for the lock window layout. It holds final references to its clocks,
 * countdown texts, progress bar, prompt, background image and buttons, plus ViewStubProxy wrappers
 * for sections that stay uninflated until used. Two bindable variables, a LockHistory item and the
 * LockWindow page, are read through getters while their setters are left abstract. Static inflate
 * and bind overloads all resolve to one layout id and cast the result to this type.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.altetec.buwan.module.lock.LockWindow;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import app.history.LockHistory;

public abstract class WindowLockBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView bgm;

    /**
     * A ViewStubProxy holds the ViewStub until it is inflated. After that, its getBinding returns
     * the nested binding if the stub's layout has one.
     */
    @NonNull
    public final ViewStubProxy bgmStub;

    @NonNull
    public final AppCompatTextView brightness;

    @NonNull
    public final ViewStubProxy brightnessStub;

    /**
     * TextClock updates its own text from the system time, so the three clock fields need no
     * binding expressions.
     */
    @NonNull
    public final TextClock clock;

    @NonNull
    public final TextClock clockDate;

    @NonNull
    public final TextClock clockWeek;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatTextView countDownTime;

    @NonNull
    public final TextView countDownTitle;

    @NonNull
    public final AppCompatTextView exit;

    @NonNull
    public final ViewStubProxy exitStub;

    @NonNull
    public final QMUIProgressBar progress;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final ViewStubProxy pwdStub;

    @NonNull
    public final AppCompatTextView skin;

    @NonNull
    public final ImageView skinBg;

    @NonNull
    public final ViewStubProxy skinStub;

    @NonNull
    public final AppCompatTextView whiteList;

    @NonNull
    public final ViewStubProxy whiteListStub;

    /**
     * Both variables are only read here, through getItem and getPage; writing them is left to the
     * abstract setters.
     */
    @Bindable
    protected LockHistory mItem;

    @Bindable
    protected LockWindow mPage;

    /**
     * Views arrive in parameter order. Swapping two parameters of the same type, such as the
     * several AppCompatTextView or ViewStubProxy ones, would still compile but assign the wrong
     * view to a field.
     */
    public WindowLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView bgm, ViewStubProxy bgmStub, AppCompatTextView brightness,
        ViewStubProxy brightnessStub, TextClock clock, TextClock clockDate, TextClock clockWeek,
        ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout,
        AppCompatTextView countDownTime, TextView countDownTitle, AppCompatTextView exit,
        ViewStubProxy exitStub, QMUIProgressBar progress, TextView prompt, ViewStubProxy pwdStub,
        AppCompatTextView skin, ImageView skinBg, ViewStubProxy skinStub,
        AppCompatTextView whiteList, ViewStubProxy whiteListStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgm = bgm;
        this.bgmStub = bgmStub;
        this.brightness = brightness;
        this.brightnessStub = brightnessStub;
        this.clock = clock;
        this.clockDate = clockDate;
        this.clockWeek = clockWeek;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.countDownTime = countDownTime;
        this.countDownTitle = countDownTitle;
        this.exit = exit;
        this.exitStub = exitStub;
        this.progress = progress;
        this.prompt = prompt;
        this.pwdStub = pwdStub;
        this.skin = skin;
        this.skinBg = skinBg;
        this.skinStub = skinStub;
        this.whiteList = whiteList;
        this.whiteListStub = whiteListStub;
    }

    public abstract void setItem(@Nullable LockHistory item);

    @Nullable
    public LockHistory getItem() {
        return mItem;
    }

    /**
     * The page is the variable the concrete binding's view expressions read, so how storing it
     * marks work pending is decided there.
     */
    public abstract void setPage(@Nullable LockWindow page);

    @Nullable
    public LockWindow getPage() {
        return mPage;
    }

    @NonNull
    public static WindowLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The deprecated four-argument overload is what this call
        // delegates to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
            ) {
        // Every overload uses the same layout id; if that layout inflates to a different binding
        // class, the cast throws ClassCastException.
        return (WindowLockBinding) ViewDataBinding.inflateInternal(inflater, 2131493347, root, attachToRoot, component);
    }

    @NonNull
    public static WindowLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root keeps default layout params and is not attached.
        return (WindowLockBinding) ViewDataBinding.inflateInternal(inflater, 2131493347, null, false, component);
    }

    public static WindowLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowLockBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout instead of creating new views.
        return (WindowLockBinding) ViewDataBinding.bind(component, view, 2131493347);
    }
}
