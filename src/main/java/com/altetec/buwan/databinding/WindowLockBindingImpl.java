/*
 * Fills the lock window from a LockWindow page. It follows page.currentTaskLockHistory, a LiveData
 * of LockHistory, down to the history's GlobalSetting, and shows that setting's notice in the
 * prompt and its skin background in skinBg. Setters and the two observers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under lock,
 * re-registers observers on the current objects, updates the views whose mask matches, then runs
 * the bindings of any inflated stubs. Bits are 0x1 setting changed, 0x2 LiveData value changed,
 * 0x8 page set, 0x10 skin changed and 0x20 full invalidate.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.GlideImageBindings;
import app.binding.TextViewBindings;
import app.history.LockHistory;
import com.altetec.buwan.BR;

public class WindowLockBindingImpl extends WindowLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids place views in slots 3 to 20 of the bindings array. Slots 0 to 2 hold
        // coordinatorLayout, skinBg and prompt, the three views whose tags the constructor clears.
        sViewsWithIds.put(2131296775, 3);
        sViewsWithIds.put(2131297697, 4);
        sViewsWithIds.put(2131296789, 5);
        sViewsWithIds.put(2131296790, 6);
        sViewsWithIds.put(2131296761, 7);
        sViewsWithIds.put(2131296762, 8);
        sViewsWithIds.put(2131296763, 9);
        sViewsWithIds.put(2131296704, 10);
        sViewsWithIds.put(2131297790, 11);
        sViewsWithIds.put(2131297992, 12);
        sViewsWithIds.put(2131296717, 13);
        sViewsWithIds.put(2131296856, 14);
        sViewsWithIds.put(2131296705, 15);
        sViewsWithIds.put(2131297792, 16);
        sViewsWithIds.put(2131297993, 17);
        sViewsWithIds.put(2131296718, 18);
        sViewsWithIds.put(2131296860, 19);
        sViewsWithIds.put(2131297703, 20);
    }

    public WindowLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20: the 18 mapped ids plus the three views in slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WindowLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, used for the GlobalSetting and the LiveData
        // respectively. The stubs at slots 15 to 20 are wrapped in new ViewStubProxy objects
        // rather than cast.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (android.widget.TextClock) bindings[7]
            , (android.widget.TextClock) bindings[8]
            , (android.widget.TextClock) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            );
        // Each proxy is linked to this binding before use; executeBindings later re-runs the
        // binding of any stub that has been inflated.
        this.bgmStub.setContainingBinding(this);
        this.brightnessStub.setContainingBinding(this);
        this.coordinatorLayout.setTag(null);
        this.exitStub.setContainingBinding(this);
        this.prompt.setTag(null);
        this.pwdStub.setContainingBinding(this);
        this.skinBg.setTag(null);
        this.skinStub.setContainingBinding(this);
        this.whiteListStub.setContainingBinding(this);
        setRootTag(root);
        // Starts dirty with 0x20 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices because both view masks, 0x3b and 0x2b, include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.page == variableId) {
            setPage((com.altetec.buwan.module.lock.LockWindow) variable);
        }
        else if (BR.item == variableId) {
            setItem((LockHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LockHistory Item) {
        // Only stores the item. Unlike setPage, it sets no dirty bit and requests no rebind.
        this.mItem = Item;
    }

    @Override
    public void setPage(@Nullable com.altetec.buwan.module.lock.LockWindow Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x8 is in both masks, so a new page reloads the prompt and the background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the GlobalSetting registered by updateRegistration and slot 1 the
                // LiveData registered by updateLiveDataRegistration. Each cast matches that
                // registration.
                return onChangePageCurrentTaskLockHistoryLockSetting((com.altetec.buwan.data.pojo.GlobalSetting) object, fieldId);
            case 1 :
                return onChangePageCurrentTaskLockHistory((androidx.lifecycle.MutableLiveData<LockHistory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageCurrentTaskLockHistoryLockSetting(com.altetec.buwan.data.pojo.GlobalSetting PageCurrentTaskLockHistoryLockSetting, int fieldId) {
        // fieldId 0 signals the whole setting may have changed, so both views refresh. A skin-only
        // change sets 0x10 below, and any other property returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.skin) {
            synchronized(this) {
                    // 0x10 is in 0x3b but not in 0x2b. Example: a skin change leaves 0x10; 0x10 &
                    // 0x3b is nonzero, so the background reloads, while 0x10 & 0x2b is zero, so
                    // the prompt text is left as is.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageCurrentTaskLockHistory(androidx.lifecycle.MutableLiveData<LockHistory> PageCurrentTaskLockHistory, int fieldId) {
        // A new LiveData value arrives with fieldId 0 and sets 0x2, which is in both masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means flags set while the views are being updated start a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults stand for a missing link in the chain: any null from page down to skin
        // leaves the background value at 0, and a null page, value or setting leaves the notice
        // null.
        int pageCurrentTaskValueLockSettingSkinBg = 0;
        androidx.lifecycle.LiveData<LockHistory> pageCurrentTask = null;
        LockHistory pageCurrentTaskValue = null;
        java.lang.String pageCurrentTaskValueLockSettingNotice = null;
        com.altetec.buwan.data.pojo.GlobalSetting pageCurrentTaskValueLockSetting = null;
        com.altetec.buwan.module.lock.LockWindow page = mPage;
        com.altetec.buwan.data.pojo.Skin pageCurrentTaskValueLockSettingSkin = null;

        if ((dirtyFlags & 0x3bL) != 0) {



                if (page != null) {
                    // read page.currentTaskLockHistory
                    pageCurrentTask = page.currentTaskLockHistory;
                }
                // Registers before reading getValue, so a later emission on this LiveData is
                // observed. A null page passes null and drops the previous observer.
                updateLiveDataRegistration(1, pageCurrentTask);


                if (pageCurrentTask != null) {
                    // read page.currentTaskLockHistory.getValue()
                    pageCurrentTaskValue = pageCurrentTask.getValue();
                }


                if (pageCurrentTaskValue != null) {
                    // read page.currentTaskLockHistory.getValue().lockSetting
                    pageCurrentTaskValueLockSetting = pageCurrentTaskValue.lockSetting;
                }
                // Observing the setting of the current value means that when the LiveData switches
                // to another LockHistory, the next pass moves the observer to the new setting.
                updateRegistration(0, pageCurrentTaskValueLockSetting);


                if (pageCurrentTaskValueLockSetting != null) {
                    // read page.currentTaskLockHistory.getValue().lockSetting.skin
                    pageCurrentTaskValueLockSettingSkin = pageCurrentTaskValueLockSetting.getSkin();
                }


                if (pageCurrentTaskValueLockSettingSkin != null) {
                    // read page.currentTaskLockHistory.getValue().lockSetting.skin.bg
                    pageCurrentTaskValueLockSettingSkinBg = pageCurrentTaskValueLockSettingSkin.getBg();
                }
            // The notice is read only when a bit other than 0x10 is set, since 0x10 marks only a
            // skin change.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (pageCurrentTaskValueLockSetting != null) {
                        // read page.currentTaskLockHistory.getValue().lockSetting.notice
                        pageCurrentTaskValueLockSettingNotice = pageCurrentTaskValueLockSetting.getNotice();
                    }
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            TextViewBindings.setTextKeepCursor(this.prompt, pageCurrentTaskValueLockSettingNotice);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // The background is loaded from an int, 0 when the chain is incomplete, through the
            // static helper in GlideImageBindings.
            GlideImageBindings.loadImageWithCache(this.skinBg, pageCurrentTaskValueLockSettingSkinBg);
        }
        // Inflated stubs are rebound on every pass regardless of the dirty bits; an uninflated
        // stub has no binding and is skipped.
        if (bgmStub.getBinding() != null) {
            executeBindingsOn(bgmStub.getBinding());
        }
        if (brightnessStub.getBinding() != null) {
            executeBindingsOn(brightnessStub.getBinding());
        }
        if (exitStub.getBinding() != null) {
            executeBindingsOn(exitStub.getBinding());
        }
        if (pwdStub.getBinding() != null) {
            executeBindingsOn(pwdStub.getBinding());
        }
        if (skinStub.getBinding() != null) {
            executeBindingsOn(skinStub.getBinding());
        }
        if (whiteListStub.getBinding() != null) {
            executeBindingsOn(whiteListStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
