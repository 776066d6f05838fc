/*
 * Binds the charge-to-exit screen. A TextView shows the selected good's text through
 * setGoodInfoText with a fixed label, and two buttons get listeners that pick WEPAY or ALIPAY
 * before calling the page's onClickPay. setVm, setPage and the oSelectGood LiveData callback only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, and it updates only the views whose bits are set.
 */
package com.altetec.buwan.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.altetec.buwan.BR
import com.altetec.buwan.module.exit.ChargeViewModel
import com.altetec.buwan.module.exit.LockExitChargeActivity
import adapter.ConfigItemVisibilityAdapter

class ActivityLockExitChargeBindingImpl : ActivityLockExitChargeBinding {
    /**
     * mboundView0 to mboundView3 come from mapBindings slots 0 to 3: the root, the text, then the
     * WEPAY and ALIPAY buttons.
     */
    private lateinit var mboundView0: ConstraintLayout

    private lateinit var mboundView1: TextView

    private lateinit var mboundView2: Button

    private lateinit var mboundView3: Button

    /**
     * Pending-work bits: 0x1 means the oSelectGood value changed, 0x2 means vm was set, 0x4 means
     * page was set, and 0x8 means full invalidation. The field starts at -1 (every bit), and the
     * constructor's invalidateAll narrows it to 0x8. Every access is inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1L


    /**
     * Both listeners are created lazily on the first bind with a page and then reused, with only
     * the held page replaced.
     */
    private var mPageOnClickWePayAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickAliPayAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * The 1 passed to the superclass is the number of observed local fields. Here that is
     * oSelectGood, which is id 0 in updateLiveDataRegistration and onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        1
    ) {
        this.mboundView0 = bindings.get(0) as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings.get(1) as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings.get(2) as Button
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings.get(3) as Button
        this.mboundView3.setTag(null)
        setRootTag(view)
        // Leaves only bit 0x8 set and schedules the first executeBindings.
        invalidateAll()
    }

    protected override fun executeBindings() {
        var pageOnClickWePayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var vmOSelectGoodValue: GoodInfo? = null
        var vmOSelectGood: LiveData<GoodInfoWrap>? = null
        var pageOnClickAliPayAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var dirtyFlags: Long
        // Taking and clearing the bits under one lock means a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel: ChargeViewModel? = this.mVm
        val page: LockExitChargeActivity? = this.mPage
        // 11 is 0x1|0x2|0x8, so this runs on a value change, a new vm or full invalidation. For
        // example, after setPage alone the flags are 0x4, 4 and 11 is 0, and the text is not
        // touched.
        val dirtyFlagsVmAndOSelectGood: Long = dirtyFlags and 11
        if (dirtyFlagsVmAndOSelectGood != 0L) {
            if (viewModel != null) {
                vmOSelectGood = viewModel.oSelectGood
            }
            // This also runs with null when vm is null, so the id-0 observer moves to the current
            // LiveData or is dropped.
            updateLiveDataRegistration(0, vmOSelectGood)
            val modelOSelectGoodInfoWrap: GoodInfoWrap? =
                if (null != vmOSelectGood) vmOSelectGood.getValue() else null
            // A null vm, LiveData or value leaves vmOSelectGoodValue null, and that null is still
            // passed to setGoodInfoText.
            if (null != modelOSelectGoodInfoWrap) {
                vmOSelectGoodValue = modelOSelectGoodInfoWrap.goodInfo
            }
        }
        // 0xc is 0x4|0x8, so this runs when the page was set or everything was invalidated.
        val dirtyFlagsPage: Long = dirtyFlags and 0xc
        if (dirtyFlagsPage != 0L) {
            // With a null page both listener locals stay null, and the buttons are given null
            // listeners below.
            if (page != null) {
                var pageOnClickWePayAndroidViewViewOnClickListener1:
                        OnClickListenerImpl? = this.mPageOnClickWePayAndroidViewViewOnClickListener
                if (null == pageOnClickWePayAndroidViewViewOnClickListener1) {
                    pageOnClickWePayAndroidViewViewOnClickListener1 =
                        OnClickListenerImpl()
                    this.mPageOnClickWePayAndroidViewViewOnClickListener =
                        pageOnClickWePayAndroidViewViewOnClickListener1
                }

                pageOnClickWePayAndroidViewViewOnClickListener =
                    pageOnClickWePayAndroidViewViewOnClickListener1.setValue(page)
                var pageOnClickAliPayAndroidViewViewOnClickListener1:
                        OnClickListenerImpl1? = this.mPageOnClickAliPayAndroidViewViewOnClickListener
                if (null == pageOnClickAliPayAndroidViewViewOnClickListener1) {
                    pageOnClickAliPayAndroidViewViewOnClickListener1 =
                        OnClickListenerImpl1()
                    this.mPageOnClickAliPayAndroidViewViewOnClickListener =
                        pageOnClickAliPayAndroidViewViewOnClickListener1
                }

                pageOnClickAliPayAndroidViewViewOnClickListener =
                    pageOnClickAliPayAndroidViewViewOnClickListener1.setValue(page)
            }
        }
        // 0xb equals the 11 mask above.
        if ((dirtyFlags and 0xb) != 0L) {
            AhzyVipViewModel.setGoodInfoText(this.mboundView1, vmOSelectGoodValue, "罚金")
        }
        if ((dirtyFlags and 0xc) != 0L) {
            ConfigItemVisibilityAdapter.setClickListener(
                this.mboundView2,
                pageOnClickWePayAndroidViewViewOnClickListener
            )
            ConfigItemVisibilityAdapter.setClickListener(
                this.mboundView3,
                pageOnClickAliPayAndroidViewViewOnClickListener
            )
        }
    }

    /**
     * Returns true while any bit is set, including the 0x8 that invalidateAll leaves.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the oSelectGood LiveData, is handled; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeVmOSelectGood(
                    `object` as MutableLiveData<GoodInfoWrap>?,
                    fieldId
                )
        }
        return false
    }

    private fun onChangeVmOSelectGood(
        VmO_selectGood: MutableLiveData<GoodInfoWrap>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0, a change of the whole value, marks bit 0x1. Returning true lets the
        // base class request a rebind.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Stores vm, sets bit 0x2 and notifies BR.vm. The views change only at the next
     * executeBindings.
     */
    public override fun setVm(vm: ChargeViewModel?) {
        this.mVm = vm
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    public override fun setPage(page: LockExitChargeActivity?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Ids other than BR.vm and BR.page return false and change nothing. A value of the wrong type
     * fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as ChargeViewModel?)
        } else if (BR.page == variableId) {
            setPage(variable as LockExitChargeActivity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {

        /**
         * Both are null because the layout has no included layouts and no extra id-mapped views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Selects WEPAY, then pays the selected good through the page; value is non-null whenever
     * this listener is attached, since setValue returns null for a null page.
     */
    class OnClickListenerImpl : View.OnClickListener {

        private var value: LockExitChargeActivity? = null

        public override fun onClick(arg0: View) {
            value!!.viewModel.selectPayChannel(PayChannel.WEPAY);
            this.value!!.onClickPay(arg0)
        }

        /**
         * Returns null for a null page, so the button gets no listener rather than one whose !!
         * would throw on click.
         */
        fun setValue(value: LockExitChargeActivity?): OnClickListenerImpl? {
            this.value = value
            return if (null == value) {
                null
            } else {
                this
            }
        }

    }

    /**
     * Works like OnClickListenerImpl but selects ALIPAY before paying.
     */
    class OnClickListenerImpl1 : View.OnClickListener {

        private var value: LockExitChargeActivity? = null

        public override fun onClick(arg0: View) {
            value!!.viewModel.selectPayChannel(PayChannel.ALIPAY);
            this.value!!.onClickPay(arg0)
        }

        fun setValue(value: LockExitChargeActivity?): OnClickListenerImpl1? {
            this.value = value
            return if (null == value) {
                null
            } else {
                this
            }
        }

    }
}
