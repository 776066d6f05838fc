/*
 * Declares the typed binding for a white-list app item: three views from the layout plus two
 * bindable variables, the WhiteListApp item and an edit-mode MutableLiveData of Boolean. The
 * static inflate and bind methods create or attach it for one fixed layout id, and the setters for
 * both variables are left abstract.
 */
package com.altetec.buwan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altetec.buwan.data.db.entity.WhiteListApp;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemWhiteListAppBinding extends ViewDataBinding {

    @NonNull
    public final ReactiveGuide guide1;

    @NonNull
    public final ImageView itemDel;

    @NonNull
    public final QMUIRadiusImageView itemImage;

    @Bindable
    protected WhiteListApp mItem;

    @Bindable
    protected MutableLiveData<Boolean> mEditMode;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots; the three
     * views arrive already resolved from the inflated layout.
     */
    public ItemWhiteListAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ReactiveGuide guide1, ImageView itemDel, QMUIRadiusImageView itemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide1 = guide1;
        this.itemDel = itemDel;
        this.itemImage = itemImage;
    }

    /**
     * getItem returns mItem, so it reflects a value only once an implementation of this setter
     * stores it there.
     */
    public abstract void setItem(@Nullable WhiteListApp item);

    @Nullable
    public WhiteListApp getItem() {
        return mItem;
    }

    @NonNull
    public static ItemWhiteListAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWhiteListAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
            ) {
        // Every inflate and bind overload uses the same layout id, so all of them produce a
        // binding for one layout. The cast throws ClassCastException if that layout maps to
        // another binding type.
        return (ItemWhiteListAppBinding) ViewDataBinding.inflateInternal(inflater, 2131493094, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWhiteListAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWhiteListAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the root is not attached and gets no layout params from a
        // parent.
        return (ItemWhiteListAppBinding) ViewDataBinding.inflateInternal(inflater, 2131493094, null, false, component);
    }

    public static ItemWhiteListAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWhiteListAppBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; the view must come from the
        // same layout.
        return (ItemWhiteListAppBinding) ViewDataBinding.bind(component, view, 2131493094);
    }

    public abstract void setEditMode(@Nullable MutableLiveData<Boolean> editMode);

    @Nullable
    public MutableLiveData<Boolean> getEditMode() {
        // Returns the LiveData object itself, not its current value, and may be null.
        return mEditMode;
    }
}
