package com.altetec.buwan.module.exit

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.OrderStatusWithOutTokenResp
import com.ahzy.common.PayManager
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.altetec.buwan.databinding.ActivityLockExitChargeBinding
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.lock.LockService
import com.qmuiteam.qmui.widget.QMUITopBar
import display.ActivityBarHelper
import log.Logger
import toast.ToastHelper

/**
 * A fragment despite its name. A successful payment ends in onPaySuccess(), which binds LockService and
 * quits.
 */
class LockExitChargeActivity :
    AhzyVipFragment<ActivityLockExitChargeBinding, ChargeViewModel>() {
    override val viewModel: ChargeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.vm = viewModel
    }

    override fun pay(info: GoodInfo?, b1: Boolean?) {
        // Falls back to the good selected in oSelectGood when none is passed. With neither, nothing is
        // charged and showLoading() is not called.
        val goodInfo = info ?: viewModel.oSelectGood.value?.goodInfo ?: return

        // showLoading() is paired with hideLoading(), which the result callback calls on both success and failure.
        viewModel.showLoading()

        val onPayResult = { result: Boolean, msg: OrderStatusWithOutTokenResp?, errCode: Int?, failStr: String? ->
            viewModel.hideLoading()
            if (result) {
                ToastHelper.show(this, "购买成功")
                onPaySuccess()
            } else {
                Logger.debug("pay, errCode: ${errCode}, failMsg: $failStr")
                // 10003 is not reported to the user
                if (errCode != 10003) {
                    ToastHelper.showWarning(this, failStr ?: "购买失败，请稍后再试")
                }
            }
        }

        // Member type "5" goes through payByName() with the good's name. Every other type goes through payById()
        // with its id, whose callback carries no order status, so null is passed on.
        if (goodInfo.memberType == "5") {
            // oPayChannel.value and name are force-unwrapped, so either being null throws before any payment
            // starts.
            PayManager.payByName(
                requireActivity(),
                viewModel.oPayChannel.value!!,
                goodInfo.name!!,
                AhzyVipViewModel.payAmount(
                    goodInfo,
                    b1 ?: false
                ),
                b1
            ) { result, msg, errCode, failStr ->
                onPayResult(result, msg, errCode, failStr)
            }
        } else {
            PayManager.payById(
                requireActivity(),
                viewModel.oPayChannel.value!!,
                goodInfo.id,
                AhzyVipViewModel.payAmount(
                    goodInfo,
                    b1 ?: false
                ),
                b1
            ) { result, errCode, failStr ->
                onPayResult(result,null, errCode, failStr)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val topBar: QMUITopBar? = this.topBar
        topBar?.setTitle("支付罚金")
        requireActivity().window.statusBarColor = Color.WHITE
        ActivityBarHelper.setDarkStatusText(requireActivity())
    }

    override fun onGoodsLoaded(isSecondTab: Boolean) {
        super.onGoodsLoaded(isSecondTab)

        // 默认选中第一个
        if (isSecondTab) {
            // An empty or null goodList sets oSelectGood to null.
            viewModel.oSelectGood.value = viewModel.goodList?.firstOrNull()
        }
    }

    override fun onPaySuccess() {
        LockService.ServiceStarter.bindAndQuit(this)
    }

    /**
     * Zero ids and fresh, unattached TextViews, plus a null list, only satisfy the parent's
     * abstract members.
     */
    override fun goodItemLayoutId(): Int {
        return 0
    }

    override fun goodItemVariableId(): Int {
        return 0
    }

    override fun priceView(): TextView {
        return TextView(requireContext())
    }

    override fun payButton(): TextView {
        return TextView(requireContext())
    }

    override fun goodListView(): RecyclerView? {
        return null
    }

    private companion object {
        const val ZERO = 0
    }
}
