/*
 * Bottom sheet for choosing the penalty amount, built on the shared lock-settings dialog. It swaps
 * the list for a three-column grid of six fixed amounts and preselects the amount held in the
 * parent settings fragment's view model. Clicks only move the checked item. The confirm button
 * goes through a click dispatcher, and onPermissionsGranted then writes the checked amount back to
 * that view model and closes the sheet.
 */
package com.altetec.buwan.module.setting

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.AddPlanClickListener
import com.ahzy.base.widget.GridSpacingItemDecoration
import com.altetec.buwan.module.base.BaseLockSettingDialogFragment
import com.altetec.buwan.module.base.ClickDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import util.DensityUtil
import java.io.Serializable

class AmountSettingDialog :
    BaseLockSettingDialogFragment() {
    /**
     * The base dialog takes its adapter from here, which is the single typed instance kept in the
     * field below.
     */
    override fun createAdapter(): LockSettingAdapter<MoneyAmount> = adapter

    override fun getTitle(): String = "罚款金额"

    override fun getListTitle(): String = ""

    override fun getNotice(): String =
        "注意：此功能是为了让您有更强的自制力，通过罚金来督促您坚持到锁机结束。\n如果您不希望被罚金处罚，那么可以将罚金设为0即可。"

    // The settings screen's own model: this sheet is shown in its child fragment manager.
    val globalSettingViewModel: GlobalSettingViewModel by viewModel(ownerProducer = { requireParentFragment() })

    private val adapter = object : LockSettingAdapter<MoneyAmount>() {}


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.listTitle.isVisible = false
            binding.notice.gravity = Gravity.START

            // Removes decorations from the last index down, so each removal leaves the lower
            // indexes unchanged and none of the inherited spacing remains.
            val itemDecorationCount = binding.recyclerView.itemDecorationCount
            for (i in itemDecorationCount - 1 downTo 0) {
                binding.recyclerView.removeItemDecorationAt(i)
            }
            // Three columns with 9 dp gaps, so the six amounts fill two rows.
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    DensityUtil.dp2px(GlobalContext.get().get<Context>(), 9),
                    false
                )
            )

            // Amounts run from 0 to 25 in steps of 5, and each shows as its number followed by
            // "元".
            val list: List<MoneyAmount> = listOf(
                MoneyAmount(0),
                MoneyAmount(5),
                MoneyAmount(10),
                MoneyAmount(15),
                MoneyAmount(20),
                MoneyAmount(25),
            )

            adapter.submitList(list)
            // MoneyAmount is a data class, so a stored amount such as MoneyAmount(10) matches the
            // equal list item by value even when it is a different instance.
            adapter.checkedItem.value = globalSettingViewModel.amountLiveData.value
            adapter.onItemClick = {
                adapter.checkedItem.value = it
            }


            binding.apply {
                buttonLeft.text = "取消"
                buttonLeft.setOnClickListener(
                    AddPlanClickListener(this@AmountSettingDialog, 10)
                )

                buttonRight.text = "确定"
                buttonRight.setOnClickListener(ClickDispatcher(this@AmountSettingDialog, 5))

            }

        }

    /**
     * Called after the confirm path; only here does the checked amount reach amountLiveData, while
     * cancelling leaves it unchanged.
     */
    override fun onPermissionsGranted() {
        globalSettingViewModel.amountLiveData.value = adapter.checkedItem.value
        dismiss()
    }

    /**
     * Serializable lets the chosen amount be carried in a Bundle or Intent; getKey supplies the
     * label shown in the grid.
     */
    data class MoneyAmount(val amount: Int) : LockSettingAdapter.ItemDisplay, Serializable {
        override fun getKey(): String = "${amount}元"
    }

    companion object {
        const val defaultIndex = 0
    }

}
