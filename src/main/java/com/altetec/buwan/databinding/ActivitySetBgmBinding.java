/*
 * Gives the music list layout a typed binding base holding its RecyclerView; the static methods
 * inflate or bind activity_set_bgm and return the binding for it.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.altetec.buwan.R;

/**
 * Base for the music list; it has no variables, the page fills the list itself.
 */
public abstract class ActivitySetBgmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySetBgmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The list view arrives already found by the concrete binding; this base only keeps the
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySetBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads forward to the deprecated ones that do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root as well as returning the binding.
    return ViewDataBinding.<ActivitySetBgmBinding>inflateInternal(inflater, R.layout.activity_set_bgm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, for callers that set the view themselves.
    return ViewDataBinding.<ActivitySetBgmBinding>inflateInternal(inflater, R.layout.activity_set_bgm, null, false, component);
  }

  public static ActivitySetBgmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBgmBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_set_bgm; nothing else is checked here before the cast.
    return (ActivitySetBgmBinding)bind(component, view, R.layout.activity_set_bgm);
  }
}
