/*
 * Dialog that lists strict-mode plans and lets the user add, edit, delete and activate them. The
 * adapter's checkedItem is the shared selection: a tap toggles it, and two observers use it to
 * show the edit button and to enable the activate button. Each emission of the plans flow
 * refreshes the list and re-resolves the selection by id. Activation ends in onPermissionsGranted,
 * which marks the checked plan active, saves it and only then dismisses the dialog.
 */
package com.altetec.buwan.module.strictlock

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.altetec.buwan.R
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.base.BaseLockSettingDialogFragment
import com.altetec.buwan.module.base.GravityDialogBuilder
import com.altetec.buwan.module.mine.BuyVipActivity
import com.altetec.buwan.module.regularlock.saveLockPlan
import com.altetec.buwan.util.isUserLoggedIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StrictModeDialogFragment : BaseLockSettingDialogFragment() {

    val viewModel: StrictModeDialogPlanDialogViewModel by viewModel()
    /**
     * Built with the fragment and handed out by createAdapter, so the base class and this class
     * work on the same adapter and selection.
     */
    val adapter = LockSettingAdapter<LockPlan>(true)

    override fun getTitle(): String = "严格模式"

    override fun getListTitle(): String = "我的计划"

    override fun getNotice(): String = "提示：非会员可保存3个计划，会员无限制"

    override fun createAdapter(): LockSettingAdapter<LockPlan> = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            buttonLeft.text = "新增"
            buttonLeftChecked.apply {
                text = "编辑"
                setTextColor(ContextCompat.getColor(requireContext(), R.color.common)) // 修改文字颜色
            }
            buttonRight.text = "激活"
        }

        // 点击删除按钮时的回调
        val onDeleteClick = { plan: LockPlan ->
            GravityDialogBuilder(requireContext()).apply {
                message = "确定删除该计划？"
                addAction("取消", 1) { }
                // Only the delete action removes the plan; cancel just closes the dialog.
                addAction("删除", 0) { viewModel.deletePlan(plan) }
            }.show()
        }

        binding.apply {
            // 点击新增按钮时的回调
            buttonLeft.setOnClickListener {
                lifecycleScope.launch {
                    // first() reads one snapshot of the plan list instead of collecting it. For
                    // example, with 3 saved plans and isUserLoggedIn() false, the buy page opens;
                    // with 2 plans, the editor opens.
                    val data = viewModel.plans.first()
                    if (data.size >= 3 && !isUserLoggedIn()) {
                        BuyVipActivity.start(0, this@StrictModeDialogFragment)
                    } else {
                        // A null id, unlike the edit button's plan.id, opens the editor with no
                        // existing plan.
                        StrictModeActivity.Launcher.start(this@StrictModeDialogFragment, null)
                    }
                }
            }
            // 点击激活按钮时的回调
            buttonRight.setOnClickListener {
                observePermissions()
            }
            // 点击编辑按钮时的回调
            buttonLeftChecked.setOnClickListener {
                // Does nothing when no plan is checked.
                val plan = adapter.checkedItem.value ?: return@setOnClickListener
                StrictModeActivity.Launcher.start(this@StrictModeDialogFragment, plan.id)
            }
        }

        // 点击删除按钮时的回调
        adapter.onItemDelete = {
            onDeleteClick(it)
        }

        // 点击事件回调
        adapter.onItemClick = { item ->
            adapter.checkedItem.value = if (adapter.checkedItem.value == item) null else item
        }

        // 选中计划时才显示编辑按钮
        adapter.checkedItem.observe(viewLifecycleOwner) { plan ->
            binding.buttonLeftChecked.isVisible = plan != null
        }

        // 使用 lifecycleScope 收集计划列表
        lifecycleScope.launch {
            // Runs on each emission, so the list and selection follow every database change.
            viewModel.plans.collect { data ->
                adapter.submitList(data)
                // 同时在这里更新 checkedItem
                val planId = adapter.checkedItem.value?.id
                // Swaps the old selection for the fresh instance with the same id. If that plan
                // was deleted, the result is null, which hides edit and disables activate.
                adapter.checkedItem.value = data.firstOrNull { it.id == planId }
            }
        }

        // 未选中计划时禁用激活按钮并降低背景透明度
        adapter.checkedItem.observe(viewLifecycleOwner) { plan ->
            binding.buttonRight.apply {
                isEnabled = plan != null
                // mutate() lets the alpha change affect only this button's background, not other
                // users of the same drawable state.
                val drawable = background.mutate()
                // 127 is about half of the 255 full opacity.
                drawable.alpha = if (isEnabled) 255 else 127
                background = drawable
            }
        }
    }

    override fun onPermissionsGranted() {
        lifecycleScope.launch {
            // Relies on a checked plan existing, since activate is enabled only while one is
            // checked.
            val plan = adapter.checkedItem.value!!
            // Sets the flag on the checked instance itself before saving.
            plan.isActive = true
            saveLockPlan(viewModel, plan)
            // Dismisses only after the plan has been saved.
            dismiss()
        }
    }
}
