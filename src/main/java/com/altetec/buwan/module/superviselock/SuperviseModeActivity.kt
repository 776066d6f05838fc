/*
 * Edits a lock plan held in the view model's planLiveData from a fragment shown inside
 * FragmentAttachActivity. The start function passes an optional planId to the host in the
 * arguments bundle. Picking whitelist apps refills the plan's list in place, and the global
 * setting returned under request code 345 is written back into the plan. Both save buttons run
 * savePlan in a coroutine: it checks the title and lock time, sorts the whitelist, inserts the
 * plan and stores the returned id. Every handler assumes planLiveData already holds a plan.
 */
package com.altetec.buwan.module.superviselock

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.data.repo.PlanOrderings
import com.altetec.buwan.databinding.ActivitySuperviseModeBinding
import com.altetec.buwan.di.activityIntentViewModel
import com.altetec.buwan.module.base.FragmentAttachActivity
import com.altetec.buwan.module.base.MYBaseFragment
import com.altetec.buwan.module.home.CheckWhiteListAppDialog
import com.altetec.buwan.module.setting.GlobalSettingActivity
import fragment.ActivityNavigator
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * Extends MYBaseFragment despite its name, so it is not started on its own but attached by
 * FragmentAttachActivity through start.
 */
class SuperviseModeActivity :
    MYBaseFragment<ActivitySuperviseModeBinding, SuperviseModeViewModel>() {

    override val viewModel by activityIntentViewModel<SuperviseModeViewModel>()

    companion object PlanLauncher {
        fun start(fragmentOrActivity: Fragment, planId: Long?) {
            // planId may be null; it is stored under the key "planId" and given to the navigator
            // as its bundle.
            val bundle = bundleOf("planId" to planId)
            ActivityNavigator(fragmentOrActivity).run {
                this.bundle = bundle
                navigate(FragmentAttachActivity::class.java, SuperviseModeActivity::class.java.name)
            }
        }
    }

    // 校验并保存当前计划，校验失败时返回 false
    internal suspend fun savePlan(): Boolean {
        // The !! throws if no plan is loaded yet; checks stop at the first failure, so at most one
        // toast appears.
        val plan = viewModel.planLiveData.value!!
        if (plan.title.isEmpty()) {
            ToastHelper.show(this, "请输入任务名称")
            return false
        }
        // A lock time of 0 counts as not filled in.
        if (plan.lockTime == 0) {
            ToastHelper.show(this, "请填写锁机时长")
            return false
        }
        val model = viewModel
        val savedPlan = model.planLiveData.value!!
        val repo = model.lockPlanRepo
        // Sorting in place means the stored plan and the on-screen list both keep the app-name
        // order.
        savedPlan.whiteListApp.sortWith(PlanOrderings.WHITE_LIST_APP_NAME)
        // The id returned by the insert is written back into the same plan object held by
        // planLiveData.
        savedPlan.id = repo.lockPlanDao.insertLockPlan(savedPlan)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar?.setTitle("监督模式")

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // 点击添加白名单时弹出选择对话框
        viewModel.whiteListAdapter.onAddClick = {
            val list = viewModel.planLiveData.value!!.whiteListApp
            val dialog = CheckWhiteListAppDialog.newInstance(list)
            dialog.show(childFragmentManager, "CheckWhiteListAppDialog")
            dialog.setFragmentResultListener("check") { _, bundle ->
                list.clear()
                // The contents are replaced rather than the reference, because this same list
                // object belongs to the plan; a missing "data" entry throws.
                list.addAll(bundle.getParcelableArrayList<WhiteListApp>("data")!!)
                // The list was changed directly, so the adapter is told to redraw everything.
                viewModel.whiteListAdapter.notifyDataSetChanged()
            }
        }

        // 全局设置，结果在 onActivityResult 中接收
        binding.setting.setOnClickListener {
            // 345 must match the request code checked in onActivityResult.
            GlobalSettingActivity.start(this, viewModel.planLiveData.value!!.setting, 345)
        }

        // 保存按钮
        binding.save.setOnClickListener {
            // savePlan suspends, so it runs on lifecycleScope and is cancelled with this
            // fragment's lifecycle.
            lifecycleScope.launch { saveAndFinish() }
        }

        binding.saveAndActive.setOnClickListener {
            // Same validation and save, but on success the password dialog is shown instead of
            // finishing.
            lifecycleScope.launch { showDialogIfSaved() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, missing intent or missing "data" parcelable leaves the plan's
        // setting unchanged.
        if (requestCode == 345) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val globalSetting = data.getParcelableExtra<GlobalSetting>("data")
                if (globalSetting != null) {
                    viewModel.planLiveData.value!!.setting = globalSetting
                }
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This changes the host activity's window, not only this fragment's view.
        requireActivity().window.statusBarColor = Color.WHITE
    }
}
