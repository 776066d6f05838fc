// Stand-in for the maker's framework: the purchase page's base. It loads the goods into goodListView()
// (rows from goodItemLayoutId(), the good under goodItemVariableId(); a tap selects), shows the selected
// good's price in priceView(), and payButton() pays for it through PayManager, which answers unpaid.
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.list.ItemCallbackWithData
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.PayManager
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import listener.ItemEventListener

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun goodItemLayoutId(): Int
    abstract fun goodItemVariableId(): Int
    abstract fun priceView(): TextView
    abstract fun payButton(): TextView
    abstract fun goodListView(): RecyclerView?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val goods = viewModel.loadGoods()
        goodListView()?.let { list ->
            val adapter = object : CommonAdapter<GoodInfoWrap>(goodItemVariableId(), 0, object : ItemCallbackWithData<GoodInfoWrap>() {
                override fun areItemsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap) = oldItem.goodInfo.id == newItem.goodInfo.id
                override fun areContentsTheSame(oldItem: GoodInfoWrap, newItem: GoodInfoWrap) = oldItem.goodInfo == newItem.goodInfo
            }, object : ItemEventListener<GoodInfoWrap> {
                override fun onItemEvent(itemView: View, view: View, item: GoodInfoWrap) = viewModel.selectGood(item)
            }, null) {
                override fun getItemLayoutId() = goodItemLayoutId()
            }
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            adapter.submitList(goods)
        }
        viewModel.oSelectGood.observe(viewLifecycleOwner) { AhzyVipViewModel.setGoodInfoText(priceView(), it?.goodInfo, null) }
        payButton().setOnClickListener { onClickPay(it) }
        onGoodsLoaded(true)
    }

    /** After the goods are loaded; selects the first when asked. */
    open fun onGoodsLoaded(selectFirst: Boolean) {
        if (selectFirst) viewModel.selectGood(viewModel.goodList?.firstOrNull())
    }

    open fun onClickPay(view: View) {
        pay(null, null)
    }

    /** Pays for the good (the selected one when none is given); the result goes to onPaySuccess or a toast. */
    open fun pay(goodInfo: GoodInfo?, autoRenew: Boolean?) {
        val good = goodInfo ?: viewModel.oSelectGood.value?.goodInfo ?: return
        viewModel.showLoading()
        PayManager.payById(requireActivity(), viewModel.oPayChannel.value!!, good.id,
            AhzyVipViewModel.payAmount(good, autoRenew ?: false), autoRenew) { paid, _, failMessage ->
            viewModel.hideLoading()
            if (paid) onPaySuccess() else Toast.makeText(requireContext(), failMessage, Toast.LENGTH_SHORT).show()
        }
    }

    open fun onPaySuccess() {
        requireActivity().finish()
    }
}
