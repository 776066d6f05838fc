/*
 * Gives the skin page typed access to its layout's RecyclerView and the static ways to create or
 * attach that binding. Every inflate overload ends in inflateInternal with activity_set_skin,
 * filling in the default binding component when none is given. bind wraps a view already inflated
 * from that layout. ActivitySetSkinBindingImpl supplies recyclerView through the constructor.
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
 * Base for the skin list; it has no variables, the page fills the list itself.
 */
public abstract class ActivitySetSkinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySetSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The local field count passed up tells the base class how many observables to track; the skin
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySetSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The returned binding is the same
    // either way.
    return ViewDataBinding.<ActivitySetSkinBinding>inflateInternal(inflater, R.layout.activity_set_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against one, and the
    // caller must add the returned view itself.
    return ViewDataBinding.<ActivitySetSkinBinding>inflateInternal(inflater, R.layout.activity_set_skin, null, false, component);
  }

  public static ActivitySetSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetSkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id to select ActivitySetSkinBindingImpl; a view from another
    // layout yields a different binding class and the cast fails.
    return (ActivitySetSkinBinding)bind(component, view, R.layout.activity_set_skin);
  }
}
