/*
 * Shows the user's regular lock plans in a dialog and lets them add, edit, delete, select, and
 * activate or deactivate one. Plans flow from planViewModel.plans into planAdapter. The adapter's
 * checkedItem LiveData is the single selection state: taps toggle it, each new plan list
 * re-resolves it, and handleCheckedItem redraws the buttons from it. The right button calls
 * observePermissions. The onPermissionsGranted override then either confirms pausing the checked
 * active plan or marks it active and saves it.
 */
package com.altetec.buwan.module.regularlock

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.lock.dialog.LockPlanDialogHandler
import com.altetec.buwan.R
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.base.BaseLockSettingDialogFragment
import com.altetec.buwan.module.base.GravityDialogBuilder
import com.altetec.buwan.module.mine.BuyVipActivity
import com.altetec.buwan.util.isUserLoggedIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RegularLockDialogFragment : BaseLockSettingDialogFragment() {

    val planViewModel: RegularLockDialogPlanDialogViewModel by viewModel()

    /**
     * The list, the selection and every listener below share this one instance, which
     * createAdapter also returns.
     */
    val planAdapter = LockSettingAdapter<LockPlan>(true)

    override fun getNotice(): String = "提示：非会员可保存3个计划，会员无限制"

    override fun getTitle() = "定时锁机"

    override fun getListTitle(): String = "我的计划"

    override fun createAdapter() = planAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            buttonLeft.text = "新增"
            buttonLeft.setOnClickListener {
                lifecycleScope.launch {
                    // first() reads the current plan list once instead of collecting, so the limit
                    // check uses a snapshot taken at click time.
                    val list = planViewModel.plans.first()
                    // Non-members may keep at most 3 plans
                    if (list.size >= 3 && !isUserLoggedIn()) {
                        BuyVipActivity.start(0, this@RegularLockDialogFragment)
                    } else {
                        // Passes a null id, whereas the edit button passes the checked plan's id.
                        RegularLockActivity.Launcher.start(this@RegularLockDialogFragment, null)
                    }
                }
            }
            buttonLeftChecked.text = "编辑"
            buttonLeftChecked.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            buttonLeftChecked.setOnClickListener {
                // The button is hidden while nothing is checked, so the id is normally non-null
                // here.
                RegularLockActivity.Launcher.start(this@RegularLockDialogFragment, planAdapter.checkedItem.value?.id)
            }
            buttonRight.text = "激活"
            buttonRight.setOnClickListener { observePermissions() }
        }

        planAdapter.onItemDelete = { plan ->
            GravityDialogBuilder(requireContext()).apply {
                message = "确定删除该计划？"
                addAction("取消", 1) { dialog -> dialog.dismiss() }
                addAction("删除", 0) { dialog ->
                    dialog.dismiss()
                    // Uses viewModelScope so the delete can still finish if the dialog's view is
                    // torn down.
                    planViewModel.viewModelScope.launch {
                        planViewModel.deletePlan(plan)
                    }
                }
            }.show()
        }
        // Tapping the already checked plan clears the selection; tapping any other plan selects
        // it.
        planAdapter.onItemClick = {
            planAdapter.checkedItem.value =
                if (planAdapter.checkedItem.value == it) null else it
        }
        planAdapter.checkedItem.observe(viewLifecycleOwner, ::handleCheckedItem)

        // Each emission replaces the list and re-resolves the selection. For example, with A
        // checked and B active, deleting A emits [B], and B becomes checked. If no listed plan
        // matches, the selection becomes null.
        lifecycleScope.launch {
            planViewModel.plans.collect { list ->
                planAdapter.submitList(list)
                val checked = planAdapter.checkedItem.value
                // Keep the checked plan if it is still listed, otherwise fall back to the active one
                planAdapter.checkedItem.value = list.firstOrNull { it.id == checked?.id }
                    ?: list.firstOrNull { it.isActive }
            }
        }
    }

    private fun handleCheckedItem(item: LockPlan?) {
        binding.apply {
            buttonLeftChecked.isVisible = item != null
            buttonRight.isEnabled = item != null
            // mutate() gives this button its own drawable state, so changing its alpha does not
            // change other views built from the same drawable; 127 dims the button to about half
            // opacity.
            buttonRight.background = buttonRight.background.mutate().apply {
                alpha = if (buttonRight.isEnabled) 255 else 127
            }
            // A null item also gets the "activate" style, but the button is disabled above.
            if (item == null || !item.isActive) {
                buttonRight.text = "激活"
                buttonRight.setTextColor(Color.WHITE)
                buttonRight.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            } else {
                buttonRight.text = "取消激活"
                buttonRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_topBar_text))
                buttonRight.backgroundTintList = null
            }
        }
    }

    override fun onPermissionsGranted() {
        // Nothing happens if the selection was cleared while permissions were pending.
        val item = planAdapter.checkedItem.value ?: return

        if (item.isActive) {
            GravityDialogBuilder(requireContext()).apply {
                message = "确定暂停激活该计划?"
                addAction("取消", 1) { dialog -> dialog.dismiss() }
                addButton("暂停激活", 0, LockPlanDialogHandler(0, item, this@RegularLockDialogFragment))
            }.show()
        } else {
            // Changes the checked plan object in place before it is saved; the next list emission
            // then sets the button state.
            item.isActive = true
            planViewModel.viewModelScope.launch {
                saveLockPlan(planViewModel, item)
            }
        }
    }
}
