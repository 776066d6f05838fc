/*
 * Declares the abstract binding for the lock skin item layout. It exposes eight child views (three
 * TextClocks, three TextViews, an ImageView and a progress bar) and a bindable Skin item.
 * Construction only stores the views the subclass found. The static inflate and bind factories
 * load R.layout.item_lock_skin, using the default binding component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.buwan.R;
import com.altetec.buwan.data.pojo.Skin;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class ItemLockSkinBinding extends ViewDataBinding {
  @NonNull
  public final TextClock clock;

  @NonNull
  public final TextClock clockDate;

  @NonNull
  public final TextClock clockWeek;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final TextView countDownTitle;

  @NonNull
  public final ImageView labelVip;

  @NonNull
  public final QMUIProgressBar progress;

  @NonNull
  public final TextView prompt;

  @Bindable
  protected Skin mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the skin binding
   * passes 0. The eight views arrive already cast from the subclass's bindings array.
   */
  public ItemLockSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextClock clock, TextClock clockDate, TextClock clockWeek, TextView countDownTime,
      TextView countDownTitle, ImageView labelVip, QMUIProgressBar progress, TextView prompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clock = clock;
    this.clockDate = clockDate;
    this.clockWeek = clockWeek;
    this.countDownTime = countDownTime;
    this.countDownTitle = countDownTitle;
    this.labelVip = labelVip;
    this.progress = progress;
    this.prompt = prompt;
  }

  /**
   * The subclass stores the new Skin and schedules a rebind. Only the background image depends on
   * it.
   */
  public abstract void setItem(@Nullable Skin item);

  @Nullable
  public Skin getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLockSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLockSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<ItemLockSkinBinding>inflateInternal(inflater, R.layout.item_lock_skin, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLockSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockSkinBinding>inflateInternal(inflater, R.layout.item_lock_skin, root, attachToRoot, component);
  }

  public static ItemLockSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of item_lock_skin and casts the result to this type.
    return (ItemLockSkinBinding)bind(component, view, R.layout.item_lock_skin);
  }
}
