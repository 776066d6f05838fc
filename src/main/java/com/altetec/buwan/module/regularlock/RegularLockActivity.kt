/*
 * Edits one scheduled lock plan held in the view model's planLiveData. onViewCreated wires the
 * controls: a bottom time-picker dialog, a whitelist app picker, and the settings screen, whose
 * result returns through onActivityResult. It also wires two save buttons whose actions call
 * savePlanAndFinish in lifecycleScope. That method validates the plan, can activate it, starts the
 * lock through the view model and finishes the host activity.
 */
package com.altetec.buwan.module.regularlock

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.databinding.ActivityRegularModeBinding
import com.altetec.buwan.di.activityIntentViewModel
import com.altetec.buwan.module.base.FragmentAttachActivity
import com.altetec.buwan.module.base.MYBaseFragment
import com.altetec.buwan.module.home.CheckWhiteListAppDialog
import com.altetec.buwan.module.setting.GlobalSettingActivity
import com.rainy.dialog.bottomDialog
import fragment.ActivityNavigator
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * Editor for a scheduled lock plan, hosted inside [FragmentAttachActivity].
 */
class RegularLockActivity : MYBaseFragment<ActivityRegularModeBinding,
        RegularLockViewModel>() {

    /**
     * Navigates by this fragment's class name with a bundle holding planId under "planId", even
     * when planId is null.
     */
    object Launcher {
        @JvmStatic
        fun start(fragment: Fragment, planId: Long?) {
            ActivityNavigator(fragment)
                .apply {
                    bundle = bundleOf("planId" to planId)
                }
                .navigate(FragmentAttachActivity::class.java, RegularLockActivity::class.java.name)
        }
    }

    override val viewModel: RegularLockViewModel by activityIntentViewModel()

    companion object {
        // Zero marks an unset lockTime or repeatWeekdaysFlag, and savePlanAndFinish rejects a plan
        // with either still at this value.
        const val INITIAL_VALUE = 0
    }

    /**
     * Checks run in order (title, repeat time, duration, weekdays), and the first failure shows a
     * toast and returns false. For example, a titled plan with no repeatAtTime stops at the second
     * check. On success it finishes the host activity and returns true.
     */
    suspend fun savePlanAndFinish(activate: Boolean = false): Boolean {
        val plan = viewModel.planLiveData.value!!

        if (plan.title.isEmpty()) {
            return ToastHelper.show(this, "请输入任务名称").let { false }
        }

        if (plan.repeatAtTime.isEmpty()) {
            return ToastHelper.show(this, "请设置锁机时间").let { false }
        }

        if (plan.lockTime == INITIAL_VALUE) {
            return ToastHelper.show(this, "请填写锁机时长").let { false }
        }

        if (plan.repeatWeekdaysFlag == INITIAL_VALUE) {
            return ToastHelper.show(this, "请设置重复周期").let { false }
        }

        // isActive is only ever set here, never cleared, so a plan that is already active stays
        // active on a plain save.
        if (activate) plan.isActive = true
        viewModel.startPlanLock()
        requireActivity().finish()
        return true
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 345 matches the request code passed to GlobalSettingActivity.start below. A cancelled
        // result or a missing extra leaves the plan's setting unchanged.
        when (requestCode) {
            345 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getParcelableExtra<GlobalSetting>("data")?.also { setting ->
                        viewModel.planLiveData.value!!.setting = setting
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar?.setTitle("定时锁机")

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.setTime.setOnClickListener {
            bottomDialog(BottomDialogSetup(this)).show(this)
        }

        // The picker starts from the plan's current whitelist, and its "check" result is handled
        // by PlanBundleResultCallback.
        viewModel.whiteListAdapter.onAddClick = {
            val dialog = CheckWhiteListAppDialog.newInstance(viewModel.planLiveData.value!!.whiteListApp)
            dialog.show(childFragmentManager, "CheckWhiteListAppDialog")
            dialog.setFragmentResultListener("check", PlanBundleResultCallback(this))
        }

        binding.setting.setOnClickListener {
            GlobalSettingActivity.start(
                this,
                viewModel.planLiveData.value!!.setting,
                345
            )
        }

        binding.save.setOnClickListener {
            val action = RegularLockSaveAction(this)
            // Saving suspends, so it runs in the fragment's lifecycleScope and is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch {
                action()
            }
        }

        binding.saveAndActive.setOnClickListener {
            val action = RegularLockSaveAndActivateAction(this)
            lifecycleScope.launch {
                action()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().window.statusBarColor = Color.WHITE
    }


}
