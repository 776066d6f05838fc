/*
 * Ties the brightness picker in include_brightness to a LockWindow page: the page's brightnessType
 * LiveData is compared with each option's view id, and an option is checked only when the two are
 * equal. Clicks go through CallbackClickListener to _internalCallbackOnClick, which passes the
 * clicked view's id to page.setBrightnessType; a change in the observed LiveData marks bit 0x1,
 * and the next executeBindings recomputes all three checked states. setPage marks bit 0x2, so a
 * new page's LiveData is re-observed.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altetec.buwan.BR;
import com.altetec.buwan.R;
import com.altetec.buwan.module.lock.LockWindow;

import adapter.ConfigItemVisibilityAdapter;

import callback.CallbackClickListener;

public class IncludeBrightnessBindingImpl extends IncludeBrightnessBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; cancel and confirm are the only views found by id, in slots 4 and 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;

    public IncludeBrightnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeBrightnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, for page.brightnessType. The slot order differs from the names:
        // bright1 is slot 1, bright2 slot 2 and bright0 slot 3.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.bright0.setTag(null);
        this.bright1.setTag(null);
        this.bright2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new CallbackClickListener(this, 2);
        mCallback7 = new CallbackClickListener(this, 3);
        mCallback5 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only this 'all' bit 0x4 attaches the click listeners; the checked states are
                // recomputed on any bit within 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.page is accepted and any other id returns false; a value that is not a LockWindow
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.altetec.buwan.module.lock.LockWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.altetec.buwan.module.lock.LockWindow Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 mask, so a new page is re-read, its LiveData re-registered
            // and all three options re-checked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageBrightnessType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageBrightnessType(androidx.lifecycle.MutableLiveData<java.lang.Integer> PageBrightnessType, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true schedules
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        MutableLiveData<Integer> pageBrightnessType = null;
        // Snapshot and clear under the lock so changes that arrive during the pass trigger another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockWindow page = mPage;
        boolean pageBrightnessTypeIsBright0 = false;
        boolean pageBrightnessTypeIsBright1 = false;
        boolean pageBrightnessTypeIsBright2 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The comparison uses the views' own ids, so brightnessType must hold one of these ids
            // for any option to appear checked.
            int bright1Id = bright1.getId();
            int bright0Id = bright0.getId();
            int bright2Id = bright2.getId();

            if (page != null) {
                // read page.brightnessType
                pageBrightnessType = page.brightnessType;
            }
            // Re-points observer slot 0 at the current page's LiveData, or drops it when page is
            // null.
            updateLiveDataRegistration(0, pageBrightnessType);

            // read safeUnbox(page.brightnessType.getValue())
            int pageBrightnessTypeValue = ViewDataBinding.safeUnbox(pageBrightnessType != null ? pageBrightnessType.getValue() : null);

            // Example: if the value equals bright1.getId(), bright1 is checked while bright0 and
            // bright2 are unchecked.
            pageBrightnessTypeIsBright1 = pageBrightnessTypeValue == bright1Id;
            pageBrightnessTypeIsBright0 = pageBrightnessTypeValue == bright0Id;
            pageBrightnessTypeIsBright2 = pageBrightnessTypeValue == bright2Id;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bright0.setChecked(pageBrightnessTypeIsBright0);
            this.bright1.setChecked(pageBrightnessTypeIsBright1);
            this.bright2.setChecked(pageBrightnessTypeIsBright2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // bright0 gets source id 3, bright1 id 1 and bright2 id 2; wiring happens only on the
            // 'all' pass because the listeners never change.
            ConfigItemVisibilityAdapter.setClickListener(this.bright0, mCallback7);
            ConfigItemVisibilityAdapter.setClickListener(this.bright1, mCallback5);
            ConfigItemVisibilityAdapter.setClickListener(this.bright2, mCallback6);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.altetec.buwan.module.lock.LockWindow page = mPage;
        boolean pageJavaLangObjectNull = false;

        // All three source ids take the same action; they differ only in which listener fired.
        switch(sourceId) {
            case 3: {
                // when page.setBrightnessType(view.getId())
                pageJavaLangObjectNull = (page) != (null);
                // A click is ignored when no page is set or the clicked view is null.
                if (pageJavaLangObjectNull && callbackArg_0 != null) {
                    page.setBrightnessType(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // when page.setBrightnessType(view.getId())
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull && callbackArg_0 != null) {
                    page.setBrightnessType(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // when page.setBrightnessType(view.getId())
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull && callbackArg_0 != null) {
                    page.setBrightnessType(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page.brightnessType
        flag 1 (0x2L): page
        flag 2 (0x4L): all
    flag mapping end*/
}
