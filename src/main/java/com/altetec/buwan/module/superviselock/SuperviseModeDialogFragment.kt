/*
 * Shows the supervise-mode plan list, where plans can be added, edited, deleted, checked and
 * activated. The list comes from collecting viewModel.plans. adapter.checkedItem holds the single
 * selected plan, which drives the edit button's visibility and the activate button's enabled
 * state. Activating goes through observePermissions. Once onPermissionsGranted runs, a password
 * bottom sheet opens, and its confirm button is handled by PwdConfirmClickListener, which reads
 * this fragment's adapter and viewModel.
 */
package com.altetec.buwan.module.superviselock

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.altetec.buwan.R
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.databinding.DialogLockPwdBinding
import com.altetec.buwan.module.base.BaseLockSettingDialogFragment
import com.altetec.buwan.module.base.GravityDialogBuilder
import com.altetec.buwan.module.mine.BuyVipActivity
import com.altetec.buwan.util.isUserLoggedIn
import com.rainy.dialog.bottomDialog

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SuperviseModeDialogFragment : BaseLockSettingDialogFragment() {

    val viewModel by viewModel<SuperviseModeDialogPlanDialogViewModel>()
    val adapter: LockSettingAdapter<LockPlan> = LockSettingAdapter(true)
    override fun createAdapter() = adapter
    override fun getListTitle(): String = "我的计划"

    override fun getNotice(): String = "提示：非会员可保存3个计划，会员无限制"

    override fun getTitle(): String = "监督模式"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. 设置按钮的显示文案
        binding.buttonLeft.text = "新增"
        binding.buttonLeftChecked.text = "编辑"
        binding.buttonLeftChecked.setTextColor(ContextCompat.getColor(requireContext(), R.color.common))
        binding.buttonRight.text = "激活"

        // 删除逻辑：弹出确认框
        val onShowDeleteDialog = { item: LockPlan ->
            GravityDialogBuilder(requireContext()).run {
                title = "确定删除该计划？"
                addAction("取消", 1) { }
                // Only the delete action calls viewModel.deletePlan. The cancel action's block is
                // empty.
                addAction("删除", 0) { viewModel.deletePlan(item) }
                show()
            }
        }

        // A coroutine is needed because openPlanOrBuyVip suspends to read the current plan list.
        binding.buttonLeft.setOnClickListener { lifecycleScope.launch { openPlanOrBuyVip() } }

        binding.buttonRight.setOnClickListener { observePermissions() }

        binding.buttonLeftChecked.setOnClickListener {
            // The edit button is only visible while a plan is checked, so the id passed here comes
            // from the selected plan.
            SuperviseModeActivity.PlanLauncher.start(this, adapter.checkedItem.value?.id)
        }

        // 2. 设置适配器的各项回调
        adapter.apply {

            // 删除回调
            onItemDelete = { item -> onShowDeleteDialog(item) }

            // 单项点击回调：设置选中状态
            onItemClick = { item ->
                // 如果已经选中当前项，则取消选中；否则选中新项
                adapter.checkedItem.value = if (adapter.checkedItem.value == item) null else item
            }
        }

        adapter.checkedItem.observe(viewLifecycleOwner) { item ->
            binding.buttonLeftChecked.isVisible = item != null
        }

        // --- 初始化数据加载 ---

        lifecycleScope.launch {
            // Each emitted list replaces the adapter contents. The selection is then looked up
            // again by id so checkedItem points at the new object. If the checked plan is gone,
            // find returns null and the selection clears.
            viewModel.plans.collect { list ->
                adapter.submitList(list)
                // 列表刷新后按 id 重新找回选中项
                adapter.checkedItem.value = list.find { it.id == adapter.checkedItem.value?.id }
            }
        }

        // 未选中计划时禁用激活按钮，并把背景调为半透明
        adapter.checkedItem.observe(viewLifecycleOwner) { item ->
            val buttonRight = binding.buttonRight
            buttonRight.isEnabled = item != null
            // mutate() gives this button its own drawable state, so the alpha change does not
            // spread to other views sharing that background. 127 is about half of the full 255.
            val drawable = buttonRight.background.mutate()
            drawable.alpha = if (buttonRight.isEnabled) 255 else 127
            buttonRight.background = drawable
        }
    }

    private suspend fun openPlanOrBuyVip() {
        // With 3 or more plans and isUserLoggedIn() false, the VIP screen opens instead. For
        // example, 2 plans always open the plan editor, while 3 plans do so only when
        // isUserLoggedIn() is true.
        if (viewModel.plans.first().size >= 3 && !isUserLoggedIn()) {
            BuyVipActivity.start(0, this)
        } else {
            SuperviseModeActivity.PlanLauncher.start(this, null)
        }
    }

    // 弹出密码输入框，确认后按选中的计划生成记录
    override fun onPermissionsGranted() {
        bottomDialog<DialogLockPwdBinding> {
            layoutId = R.layout.dialog_lock_pwd
            // The action block receives the inflated binding and the dialog. Its confirm button
            // gets this fragment and the sheet itself.
            action { pwdBinding, dialog ->
                pwdBinding.buttonRight.setOnClickListener(
                    PwdConfirmClickListener(this@SuperviseModeDialogFragment, dialog, this@bottomDialog, pwdBinding)
                )
            }
            // The sheet is built with cancelable set to false.
            cancelable = false
        }.show(requireActivity())
    }
}
