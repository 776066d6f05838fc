/*
 * Binds a payment-channel picker to a view model and a page. Two radio buttons show which channel
 * is selected and are shown or hidden by whether that channel is in the enabled list, and the pay
 * button forwards clicks to the page. Setters and observed field changes OR bits into mDirtyFlags
 * and request a rebind; executeBindings then takes and clears the flags and refreshes only the
 * views whose masks match. Radio clicks go through CallbackClickListener into
 * _internalCallbackOnClick, which picks a channel by source id and hands it to the view model.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ahzy.common.data.bean.PayChannel;
import com.ahzy.common.module.mine.vip.AhzyVipViewModel;
import com.altetec.buwan.BR;
import com.altetec.buwan.R;
import com.altetec.buwan.module.mine.BuyVipActivity;
import com.altetec.buwan.module.mine.BuyVipViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

import adapter.ConfigItemVisibilityAdapter;

import callback.CallbackClickListener;

public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have ids but no expressions to slots 4 to 6 of the bindings
     * array; slots 0 to 3 hold the views with expressions, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.agree_policy, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final RadioButton mboundView1;

    @NonNull
    private final RadioButton mboundView2;

    /**
     * Bit meanings: 0x1 is the selected channel value, 0x2 the enabled list contents, 0x4 vm, 0x8
     * page and 0x10 full invalidation. The starting value of all ones is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Cached pay-button listener, created on the first bind that has a non-null page and reused
     * afterwards by resetting its target.
     */
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;

    /**
     * Built once in the constructor with source id 2 and attached to the second radio button,
     * whose clicks select ALIPAY.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Built once in the constructor with source id 1 and attached to the first radio button, whose
     * clicks select WEPAY.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array and covers the slots 0 to 6 that are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 watches the selected-channel LiveData and id 1 the
        // enabled-channel list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (CheckedTextView) bindings[6]
                , (QMUITopBar) bindings[4]
                , (Button) bindings[3]
                , (RecyclerView) bindings[5]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so each tag is cleared once its view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.payNow.setTag(null);
        setRootTag(root);
        mCallback2 = new CallbackClickListener(this, 2);
        mCallback1 = new CallbackClickListener(this, 1);
        // Schedules the first full bind; nothing is read from vm or page until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces any partial bits. 0x10 is part of every
                // mask tested in executeBindings, which forces all views to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids so that callers can tell the variable does not belong to
        // this layout.
        if (BR.vm == variableId) {
            setVm((BuyVipViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((BuyVipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BuyVipViewModel Vm) {
        // Flagging 0x4 makes the next pass re-read both vm fields and move the observers to the
        // new objects. The radio callbacks read mVm at click time, so they need no rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable BuyVipActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOPayChannel((androidx.lifecycle.MutableLiveData<com.ahzy.common.data.bean.PayChannel>) object, fieldId);
            case 1 :
                return onChangeVmOPayChannelEnableList((androidx.databinding.ObservableArrayList<com.ahzy.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOPayChannel(androidx.lifecycle.MutableLiveData<com.ahzy.common.data.bean.PayChannel> Vm_oPayChannel, int fieldId) {
        // Field id 0 means the LiveData value changed. Only 0x1 is set, so the next pass updates
        // the checked states and leaves visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOPayChannelEnableList(androidx.databinding.ObservableArrayList<com.ahzy.common.data.bean.PayChannel> Vm_oPayChannelEnableList, int fieldId) {
        // A change reported with field id 0 sets 0x2, so only the visibility of the two radio
        // buttons is recomputed.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AhzyVipViewModel vm = mVm;
        BuyVipActivity page = mPage;
        LiveData<PayChannel> vmOPayChannel = null;
        PayChannel vmOPayChannelGetValue = null;
        boolean vmOPayChannelGetValueAlipay = false;
        boolean vmOPayChannelGetValueWepay = false;
        ObservableArrayList<PayChannel> vmOPayChannelEnableList = null;
        boolean vmOPayChannelEnableListContainsAlipay = false;
        boolean vmOPayChannelEnableListContainsWepay = false;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;

        // 0x17 groups everything that needs vm data: changes to its fields, a new vm and full
        // invalidation.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 means the selected channel must be re-read. For example, after setVm only 0x4
            // is set; that matches this block and the 0x16 block but not 0x18.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.oPayChannel
                    vmOPayChannel = vm.oPayChannel;
                }
                // Registering with id 0 moves the observer to the current LiveData, or drops it
                // when vm is null.
                updateLiveDataRegistration(0, vmOPayChannel);

                if (vmOPayChannel != null) {
                    // read vm.oPayChannel.getValue()
                    vmOPayChannelGetValue = vmOPayChannel.getValue();
                }

                // read vm.oPayChannel.getValue() == com.ahzy.common.data.bean.PayChannel.ALIPAY
                vmOPayChannelGetValueAlipay = (vmOPayChannelGetValue) == (PayChannel.ALIPAY);

                // read vm.oPayChannel.getValue() == com.ahzy.common.data.bean.PayChannel.WEPAY
                vmOPayChannelGetValueWepay = (vmOPayChannelGetValue) == (PayChannel.WEPAY);
            }
            // 0x16 means the enabled list must be re-read. With a null vm or a null list, both
            // contains results stay false and false is passed for both buttons.
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.oPayChannelEnableList
                    vmOPayChannelEnableList = vm.oPayChannelEnableList;
                }
                // Registers id 1 against the list so that changes to its contents come back
                // through onFieldChange.
                updateRegistration(1, vmOPayChannelEnableList);

                if (vmOPayChannelEnableList != null) {
                    // read vm.oPayChannelEnableList.contains(com.ahzy.common.data.bean.PayChannel.ALIPAY)
                    vmOPayChannelEnableListContainsAlipay = vmOPayChannelEnableList.contains(PayChannel.ALIPAY);
                    // read vm.oPayChannelEnableList.contains(com.ahzy.common.data.bean.PayChannel.WEPAY)
                    vmOPayChannelEnableListContainsWepay = vmOPayChannelEnableList.contains(PayChannel.WEPAY);
                }
            }
        }
        // Only a new page or full invalidation rebuilds the pay listener, and with a null page the
        // listener stays null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (page != null) {
                    // read (page::onClickPay)
                    pageOnClickPayAndroidViewViewOnClickListener = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // The first radio button is checked for WEPAY and the second for ALIPAY, and a null
            // channel value unchecks both. With the value ALIPAY this passes false, then true.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmOPayChannelGetValueWepay);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmOPayChannelGetValueAlipay);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Visibility follows membership in the enabled list, in the same button order: WEPAY
            // first, ALIPAY second.
            ConfigItemVisibilityAdapter.setVisible(this.mboundView1, vmOPayChannelEnableListContainsWepay);
            ConfigItemVisibilityAdapter.setVisible(this.mboundView2, vmOPayChannelEnableListContainsAlipay);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The radio callbacks never change, so they are attached only on full invalidation.
            ConfigItemVisibilityAdapter.setOnClick(this.mboundView1, this.mCallback1);
            ConfigItemVisibilityAdapter.setOnClick(this.mboundView2, this.mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Attaches the page listener, or null when no page is set, because setValue returns
            // null for a null page.
            ConfigItemVisibilityAdapter.setOnClick(this.payNow, pageOnClickPayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vm
        AhzyVipViewModel vm = mVm;
        // Source ids match the constructor: 1 is the first radio button and WEPAY, 2 the second
        // and ALIPAY. A null vm or an unknown id returns without a call.
        PayChannel channel;

        switch(sourceId) {
            case 1: {
                if (vm == null) {
                    return;
                }
                channel = PayChannel.WEPAY;
                break;
            }
            case 2: {
                if (vm == null) {
                    return;
                }
                channel = PayChannel.ALIPAY;
                break;
            }
            default:
                return;
        }
        // The checked state changes only if the view model updates the observed channel value,
        // which returns here through local field 0.
        vm.selectPayChannel(channel);
    }
    /**
     * Reusable click listener that forwards clicks to page.onClickPay. setValue swaps the target
     * and returns null for a null page, so the caller attaches no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.altetec.buwan.module.mine.BuyVipActivity value;
        public OnClickListenerImpl setValue(com.altetec.buwan.module.mine.BuyVipActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPay(arg0);
        }
    }
}
