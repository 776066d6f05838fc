/*
 * Shows the one-key lock dialog: the base settings dialog with an extra input section inflated
 * between the title and the plan list. Saved one-key plans flow from the ViewModel into an adapter
 * held by that ViewModel, where tapping toggles one checked plan. The left button runs the VIP
 * check before locking, the right button adds a plan, and a checked plan can be deleted after
 * confirmation. When onPermissionsGranted runs, a history entry is written from the checked plan's
 * minutes or the entered lock time, and then the dialog closes.
 */
package com.altetec.buwan.module.onekeylock

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.ConfigItemBindings.EnabledAlphaBindings
import com.ahzy.base.arch.AddPlanClickListener
import com.altetec.buwan.R
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.databinding.InflateOneKeyLockBinding
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.base.BaseLockSettingDialogFragment
import com.altetec.buwan.module.base.GravityDialogBuilder
import com.altetec.buwan.module.home.HomeClickListener
import app.lock.dialog.LockPlanDialogHandler
import kotlinx.coroutines.launch
import app.history.LockHistory
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.util.Date

class OneKeyLockDialogFragment : BaseLockSettingDialogFragment() {

    override fun getTitle(): String = "一键锁机"
    override fun getListTitle(): String = "我的计划"
    override fun getNotice(): String = "提示：非会员可保存3个计划，会员无限制"

    val viewModel: OneKeyLockViewModel by viewModel()
    /**
     * The adapter belongs to the ViewModel, so the same instance and its checkedItem are reused
     * for as long as the ViewModel lives.
     */
    private val adapter by lazy { viewModel.adapter }

    override fun createAdapter(): LockSettingAdapter<LockPlan> = adapter


    private lateinit var inflateBinding: InflateOneKeyLockBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // It is inflated with attachToParent false so that it can be inserted at a chosen index
        // below.
        inflateBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.inflate_one_key_lock,
            binding.rootLayout,
            false
        )

        // Index 1 places the section right after the first child. The two constraint updates then
        // chain the views as title, this section, then the list title.
        binding.rootLayout.addView(inflateBinding.root, 1)
        inflateBinding.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = R.id.title
        }
        binding.listTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = R.id.inflate_layout
        }

        inflateBinding.apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return view
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The per-item delete icon and the delete button for the checked plan both use this
        // confirmation.
        val showDeletePlanDialog =
            { plan: LockPlan ->
                GravityDialogBuilder(requireContext()).apply {
                    message = "确定删除该计划？"
                    addButton("取消", 1, QMUIDialogAction.ActionListener { dialog, _ -> dialog.dismiss() })
                    addButton("删除", 0, LockPlanDialogHandler(1, this@OneKeyLockDialogFragment, plan))
                }.show()
            }

        binding.apply {
            buttonLeft.setOnClickListener {
                lifecycleScope.launch { VipCheckCoroutine(this@OneKeyLockDialogFragment) }
            }
            buttonRight.setOnClickListener(AddPlanClickListener(this@OneKeyLockDialogFragment, 7))
            buttonLeftChecked.setOnClickListener(HomeClickListener(1, showDeletePlanDialog, this@OneKeyLockDialogFragment))
        }
        adapter.onItemDelete = { showDeletePlanDialog(it) }
        // Tapping the plan that is already checked clears the selection, and tapping any other
        // plan moves the check to it, so at most one plan is checked.
        adapter.onItemClick = { adapter.checkedItem.value = if (adapter.checkedItem.value == it) null else it }
        // The delete button for the checked plan is visible only while some plan is checked.
        adapter.checkedItem.observe(viewLifecycleOwner) {
            binding.buttonLeftChecked.isVisible = it != null
        }
        // Every emission from the plan flow replaces the whole list shown by the adapter.
        lifecycleScope.launch {
            viewModel.planFlow.collect {
                adapter.submitList(it)
            }
        }
        // Both buttons are enabled only while the lock time is positive; for example, a value of 0
        // disables both.
        viewModel.lockTime.observe(viewLifecycleOwner, FunctionObserver<Int>(0) {
            EnabledAlphaBindings.setEnabledWithAlpha(binding.buttonLeft, it > 0)
            EnabledAlphaBindings.setEnabledWithAlpha(binding.buttonRight, it > 0)
        })
    }

    override fun onPermissionsGranted() {
        lifecycleScope.launch {
            // The checked plan's minutes win over the entered lock time
            val minutes = viewModel.adapter.checkedItem.value?.lockTime ?: viewModel.lockTime.value
            // The value is in minutes, so 5 becomes 5 × 60 × 1000 = 300000 ms.
            val lockMillis = minutes!! * 60 * 1000
            val date = Date()
            // startTime and realStartTime share the same Date, so both record the same moment.
            viewModel.historyRepo.insertHistory(LockHistory(startTime = date, realStartTime = date, lockTimeLength = lockMillis, lockSetting = GlobalSetting.loadSetting()))
            dismiss()
        }
    }
}
