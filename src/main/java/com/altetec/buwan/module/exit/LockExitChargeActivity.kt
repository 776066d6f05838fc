package com.altetec.buwan.module.exit

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.OrderStatusWithOutTokenResp
import com.ahzy.common.k_2
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.altetec.buwan.databinding.ActivityLockExitChargeBinding
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.lock.LockService
import com.qmuiteam.qmui.widget.QMUITopBar
import g6.g_2
import j.b_2
import log.a_2

/**
 * A fragment despite its name. A successful payment ends in C(), which binds LockService and
 * quits.
 */
class LockExitChargeActivity :
    AhzyVipFragment<ActivityLockExitChargeBinding, ChargeViewModel>() {
    private val viewModel: ChargeViewModel by viewModel()

    override fun n(): ChargeViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        g().lifecycleOwner = viewLifecycleOwner
        g().page = this
        g().vm = n()
    }

    override fun B(info: GoodInfo?, b1: Boolean?) {
        // Falls back to the good selected in x when none is passed. With neither, nothing is
        // charged and h() is not called.
        val goodInfo = info ?: n().x.value?.goodInfo ?: return

        // h() is paired with i(), which the result callback calls on both success and failure.
        n().h()

        val onPayResult = { result: Boolean, msg: OrderStatusWithOutTokenResp?, errCode: Int?, failStr: String? ->
            n().i()
            if (result) {
                b_2.d(this, "购买成功")
                C()
            } else {
                a_2.a.b("pay, errCode: ${errCode}, failMsg: $failStr")
                // 10003 is not reported to the user
                if (errCode != 10003) {
                    b_2.b(this, failStr ?: "购买失败，请稍后再试")
                }
            }
        }

        // Member type "5" goes through p() with the good's name. Every other type goes through o()
        // with its id, whose callback carries no order status, so null is passed on.
        if (goodInfo.memberType == "5") {
            // y.value and name are force-unwrapped, so either being null throws before any payment
            // starts.
            k_2.p(
                requireActivity(),
                n().y.value!!,
                goodInfo.name!!,
                AhzyVipViewModel.a_2.a(
                    goodInfo,
                    b1 ?: false
                ),
                b1
            ) { result, msg, errCode, failStr ->
                onPayResult(result, msg, errCode, failStr)
            }
        } else {
            k_2.o(
                requireActivity(),
                n().y.value!!,
                goodInfo.id,
                AhzyVipViewModel.a_2.a(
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
        val topBar: QMUITopBar? = n
        topBar?.l("支付罚金")
        requireActivity().window.statusBarColor = Color.WHITE
        g_2.e(requireActivity())
    }

    override fun z(isSecondTab: Boolean) {
        super.z(isSecondTab)

        // 默认选中第一个
        if (isSecondTab) {
            // An empty w throws here; a null w sets x to null.
            n().x.value = n().w?.get(0)
        }
    }

    override fun C() {
        LockService.ServiceStarter.bindAndQuit(this)
    }

    /**
     * Zero ids and fresh, unattached TextViews, plus a null list, only satisfy the parent's
     * abstract members.
     */
    override fun t(): Int {
        return 0
    }

    override fun u(): Int {
        return 0
    }

    override fun w(): TextView {
        return TextView(requireContext())
    }

    override fun v(): TextView {
        return TextView(requireContext())
    }

    override fun x(): RecyclerView? {
        return null
    }

    private companion object {
        const val ZERO = 0
    }
}
