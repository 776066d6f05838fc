/*
 * Binds a settings screen to a view model and a page. Three config items show the amount, the bgm
 * name and the skin name, a fourth shows an editable notice that is written back into the setting
 * object, and the page is the click target of the three items. Changes to the amount LiveData, the
 * setting LiveData and the setting object's properties set bits in mDirtyFlags, and
 * executeBindings takes the flags and updates only the views whose masks match. On full
 * invalidation the notice item gets an inverse listener that copies its text into the current
 * setting.
 */
package com.altetec.buwan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import com.altetec.buwan.BR;
import com.altetec.buwan.data.pojo.GlobalSetting;
import com.altetec.buwan.data.pojo.LockBgm;
import com.altetec.buwan.data.pojo.Skin;
import com.altetec.buwan.module.setting.AmountSettingDialog;
import com.altetec.buwan.module.setting.GlobalSettingActivity;
import com.altetec.buwan.module.setting.GlobalSettingViewModel;
import com.altetec.buwan.widget.ConfigItemView;

import adapter.ConfigItemVisibilityAdapter;

import app.binding.ConfigItemBindings;

public class ActivityGlobalSettingBindingImpl extends ActivityGlobalSettingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because every view in the bindings array has a binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final ConfigItemView mboundView1;
    /**
     * Two-way binding for the notice: on a text change it reads the item's text and stores it with
     * setNotice on the current setting. A null vm, LiveData or value drops the edit. It reads mVm
     * when it fires, so it needs no rebind after setVm.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.setting.getValue().getNotice()
            String notice = ConfigItemBindings.getConfigText(mboundView1);
            // vm
            GlobalSettingViewModel vm = mVm;
            // vm.setting != null
            boolean vmSettingJavaLangObjectNull = false;
            // vm.setting.getValue()
            GlobalSetting vmSettingGetValue = null;
            // vm.setting
            LiveData<GlobalSetting> vmSetting = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.setting.getValue() != null
            boolean vmSettingJavaLangObjectNull1 = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmSetting = vm.getSettingLiveData();

                vmSettingJavaLangObjectNull = (vmSetting) != (null);
                if (vmSettingJavaLangObjectNull) {




                    vmSettingGetValue = vmSetting.getValue();

                    vmSettingJavaLangObjectNull1 = (vmSettingGetValue) != (null);
                    if (vmSettingJavaLangObjectNull1) {




                        // Writes the edited text into the existing setting object; no new LiveData
                        // value is set here.
                        vmSettingGetValue.setNotice(notice);
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 amount value, 0x2 any setting property, 0x4 setting LiveData value, 0x8 vm, 0x10
     * page, 0x20 skin property, 0x40 bgm property and 0x80 full invalidation. 0x100 and 0x200 are
     * only set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityGlobalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root frame, the notice item and the three config items held by the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityGlobalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: id 0 is the amount LiveData, id 1 the setting object itself and id 2
        // the setting LiveData.
        super(bindingComponent, root, 3
                , (com.altetec.buwan.widget.ConfigItemView) bindings[4]
                , (com.altetec.buwan.widget.ConfigItemView) bindings[3]
                , (com.altetec.buwan.widget.ConfigItemView) bindings[2]
                );
        this.amount.setTag(null);
        this.lockBgm.setTag(null);
        this.lockSkin.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConfigItemView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes every view and also installs the inverse text listener.
                mDirtyFlags = 0x80L;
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
        if (BR.vm == variableId) {
            setVm((GlobalSettingViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((GlobalSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GlobalSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of every data mask but not 0x90, so the click targets stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable GlobalSettingActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x10 only matches 0x90, so a new page re-attaches the three click targets and
            // changes nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAmount((androidx.lifecycle.MutableLiveData<com.altetec.buwan.module.setting.AmountSettingDialog.MoneyAmount>) object, fieldId);
            case 1 :
                return onChangeVmSettingGetValue((com.altetec.buwan.data.pojo.GlobalSetting) object, fieldId);
            case 2 :
                return onChangeVmSetting((androidx.lifecycle.MutableLiveData<com.altetec.buwan.data.pojo.GlobalSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.MutableLiveData<com.altetec.buwan.module.setting.AmountSettingDialog.MoneyAmount> Vm_amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The setting object reports its own property changes. Field 0 sets 0x2 and refreshes the
     * notice, bgm and skin; BR.skin sets 0x20 and refreshes only the skin name; BR.bgm sets 0x40
     * and refreshes only the bgm name.
     */
    private boolean onChangeVmSettingGetValue(com.altetec.buwan.data.pojo.GlobalSetting Vm_settingGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.skin) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bgm) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSetting(androidx.lifecycle.MutableLiveData<com.altetec.buwan.data.pojo.GlobalSetting> Vm_setting, int fieldId) {
        // A new setting value sets 0x4, which is part of the same masks as 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; the local copy can then gain 0x100 or 0x200 without
            // touching the shared flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmountSettingDialog.MoneyAmount vmAmountGetValue = null;
        GlobalSetting vmSettingGetValue = null;
        String amountAmountJavaLangString = null;
        String vmSettingGetValueGetNotice = null;
        // vm.amount.getValue() == null
        boolean vmAmountGetValueJavaLangObjectNull = false;
        String stringValueOfVmAmountGetValueAmount = null;
        GlobalSettingViewModel vm = mVm;
        LiveData<GlobalSetting> vmSetting = null;
        LiveData<AmountSettingDialog.MoneyAmount> vmAmount = null;

        String vmBgmGetName = null;

        GlobalSettingActivity page = mPage;
        LockBgm vmBgm = null;

        String vmSkinGetName = null;
        Skin vmSkin = null;


        // 0xef is every bit except the page bit 0x10, that is, any reason to read vm data.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0x89 means an amount change, a new vm or full invalidation.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.getAmountLiveData();
                    }
                updateLiveDataRegistration(0, vmAmount);

                    if (vmAmount != null) {
                        // read vm.amount.getValue()
                        vmAmountGetValue = vmAmount.getValue();
                    }


                    // read vm.amount.getValue() == null
                    vmAmountGetValueJavaLangObjectNull = (vmAmountGetValue) == (null);
                // Marks the local copy with 0x200 when the amount value is null and 0x100 when it
                // is not; 0x100 later decides whether the amount is formatted.
                if((dirtyFlags & 0x89L) != 0) {
                    if(vmAmountGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xee means that any setting-related change, a new vm or full invalidation re-reads
            // the setting LiveData and its value.
            if ((dirtyFlags & 0xeeL) != 0) {



                    if (vm != null) {
                        // read vm.setting
                        vmSetting = vm.getSettingLiveData();
                    }
                updateLiveDataRegistration(2, vmSetting);



                    if (vmSetting != null) {
                        // read vm.setting.getValue()
                        vmSettingGetValue = vmSetting.getValue();
                    }
                // Observing the value object itself under id 1 is what delivers the skin and bgm
                // property changes; a new value replaces the old observer.
                updateRegistration(1, vmSettingGetValue);


                // The notice is refreshed for whole-setting changes only, so the skin and bgm bits
                // 0x20 and 0x40 are left out of 0x8e.
                if ((dirtyFlags & 0x8eL) != 0) {

                        if (vmSettingGetValue != null) {
                            // read vm.setting.getValue().getNotice()
                            vmSettingGetValueGetNotice = vmSettingGetValue.getNotice();
                        }
                }
                // 0xce adds the bgm bit to 0x8e; a null setting or bgm leaves the name null.
                if ((dirtyFlags & 0xceL) != 0) {


                        // read vm.setting.getValue().getBgm()
                        vmBgm = ((vmSettingGetValue != null) ? vmSettingGetValue.getBgm() : null);

                        if (vmBgm != null) {
                            // read vm.setting.getValue().getBgm().getName()
                            vmBgmGetName = vmBgm.getName();
                        }
                }
                // 0xae adds the skin bit to 0x8e, mirroring the bgm branch.
                if ((dirtyFlags & 0xaeL) != 0) {


                        // read vm.setting.getValue().getSkin()
                        vmSkin = ((vmSettingGetValue != null) ? vmSettingGetValue.getSkin() : null);

                        if (vmSkin != null) {
                            // read vm.setting.getValue().getSkin().getName()
                            vmSkinGetName = vmSkin.getName();
                        }
                }
            }
        }

            // Runs only when this pass found a non-null amount value; for example, getAmount()
            // returning 50 gives "50".
            if ((dirtyFlags & 0x100L) != 0) {
                    // read vm.amount.getValue().amount
                    stringValueOfVmAmountGetValueAmount = String.valueOf(vmAmountGetValue != null ? vmAmountGetValue.getAmount() : 0);
            }
        // A null amount value yields an empty string; otherwise the text formatted above is used.
        if ((dirtyFlags & 0x89L) != 0) {
                // read vm.amount.getValue() == null ? "" : String.valueOf(vm.amount.getValue().amount)
                amountAmountJavaLangString = ((vmAmountGetValueJavaLangObjectNull) ? ("") : (stringValueOfVmAmountGetValueAmount));
        }
            // batch finished
        if ((dirtyFlags & 0x89L) != 0) {
            // Only the amount text follows 0x89, and the other texts use their own masks.
            amount.setText(amountAmountJavaLangString);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The page object itself is handed to the adapter as the click target of all three
            // items, and it is refreshed only on a new page or full invalidation.
            ConfigItemVisibilityAdapter.setOnClick(this.amount, page);
            ConfigItemVisibilityAdapter.setOnClick(this.lockBgm, page);
            ConfigItemVisibilityAdapter.setOnClick(this.lockSkin, page);
        }
        if ((dirtyFlags & 0xceL) != 0) {
            // A missing setting or bgm passes a null name straight to setText.
            this.lockBgm.setText(vmBgmGetName);
        }
        if ((dirtyFlags & 0xaeL) != 0) {
            this.lockSkin.setText(vmSkinGetName);
        }
        if ((dirtyFlags & 0x8eL) != 0) {
            // On the first pass the notice text is set before the listener below is attached.
            this.mboundView1.setText(vmSettingGetValueGetNotice);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on full invalidation; the listener reads mVm when it fires, so later
            // vm changes need no re-attach.
            ConfigItemBindings.setTextChangeListener(this.mboundView1, mboundView1androidTextAttrChanged);
        }
    }
}
