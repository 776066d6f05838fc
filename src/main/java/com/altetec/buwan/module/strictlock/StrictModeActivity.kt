/*
 * A fragment hosted in FragmentAttachActivity for editing and saving a strict-mode lock plan. The
 * plan is held in the view model's planLiveData, and every handler reads it with `!!`, so it must
 * already be loaded when the user interacts. onViewCreated binds the view model and wires the
 * buttons. The white-list button opens a picker dialog, and the settings button opens
 * GlobalSettingActivity with request 345, whose result is written back into the plan. Save checks
 * the plan and inserts it. Save-and-activate does the same, then activates the plan only if it was
 * stored.
 */
package com.altetec.buwan.module.strictlock

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.data.repo.PlanOrderings
import com.altetec.buwan.databinding.ActivityStrictModeBinding
import com.altetec.buwan.di.activityIntentViewModel
import com.altetec.buwan.module.base.FragmentAttachActivity
import com.altetec.buwan.module.base.LockPlanDetailViewModel
import com.altetec.buwan.module.base.MYBaseFragment
import com.altetec.buwan.module.home.CheckWhiteListAppDialog
import com.altetec.buwan.module.setting.GlobalSettingActivity
import fragment.ActivityNavigator
import kotlinx.coroutines.launch
import toast.ToastHelper

class StrictModeActivity : MYBaseFragment<ActivityStrictModeBinding, StrictModeViewModel>() {

    object Launcher {
        /**
         * planId may be null and is placed in the bundle under "planId", which the fragment
         * receives when FragmentAttachActivity creates it by class name.
         */
        fun start(fragmentOrActivity: Fragment, planId: Long?) {
            val navigator = ActivityNavigator(fragmentOrActivity)
            navigator.bundle = bundleOf("planId" to planId)
            navigator.startFragment(FragmentAttachActivity::class.java, StrictModeActivity::class.java.name)
        }
    }

    override val viewModel: StrictModeViewModel by activityIntentViewModel()

    companion object {
        const val DEFAULT_VALUE = 0

    }

    /**
     * Checks the plan's name and lock time, stores the plan and closes the page.
     * Returns whether the plan was stored.
     */
    suspend fun savePlan(): Boolean {
        // Throws if planLiveData has no value yet.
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
        val model: LockPlanDetailViewModel = viewModel
        // model is the same view model, so this is the same plan object that was just checked.
        val planToSave = model.planLiveData.value!!
        // White-list apps are sorted in place before the insert, so the stored order follows
        // PlanOrderings.WHITE_LIST_APP_NAME.
        planToSave.whiteListApp.sortWith(PlanOrderings.WHITE_LIST_APP_NAME)
        // The id returned by the insert is written back onto the plan, so the save-and-activate
        // path passes activePlan the stored id.
        planToSave.id = model.lockPlanRepo.lockPlanDao.insertLockPlan(planToSave)
        // The host activity is asked to finish before returning, so a successful save always
        // closes the page.
        requireActivity().finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when {
            // Canceled or failed results are ignored whatever the request code.
            RESULT_OK != resultCode -> Unit
            // 345 is the request code used when opening GlobalSettingActivity; a missing "data"
            // extra leaves the plan's setting unchanged.
            requestCode == 345 && intent != null -> intent.getParcelableExtra<GlobalSetting>("data")?.let {
                viewModel.planLiveData.value!!.setting = it
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setTitle("严格模式")
        // Zero the top bar's layout-helper values (dividers, shadow, radius, border), then redraw it
        topBar?.let { bar ->
            bar.updateTopDivider(0, 0, 0, 0)
            bar.updateBottomDivider(0, 0, 0, 0)
            bar.updateLeftDivider(0, 0, 0, 0)
            bar.updateRightDivider(0, 0, 0, 0)
            bar.setShadowElevation(0)
            bar.setRadius(0)
            bar.setBorderWidth(0)
            bar.invalidate()
        }
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The dialog starts from the plan's current white list.
        viewModel.whiteListAdapter.onAddClick = {
            viewModel.planLiveData.value!!.run {
                CheckWhiteListAppDialog.newInstance(whiteListApp).run {
                    show(this@StrictModeActivity.childFragmentManager, "CheckWhiteListAppDialog")
                    // The dialog's "check" result replaces the whole white list and refreshes it.
                    setFragmentResultListener("check", ResultPlanListListener(this@StrictModeActivity))
                }
            }
        }
        binding.setting.setOnClickListener {
            // Passes the plan's current setting so the settings screen opens with it, and uses
            // request code 345, which onActivityResult matches.
            GlobalSettingActivity.start(this, viewModel.planLiveData.value!!.setting, 345)
        }
        binding.save.setOnClickListener {
            // savePlan suspends, so it runs in lifecycleScope; for a plain save its result is not
            // used.
            lifecycleScope.launch {
                savePlan()
            }
        }
        binding.saveAndActive.setOnClickListener {
            lifecycleScope.launch {
                // A failed check shows a toast and skips activation.
                if (savePlan()) {
                    val model = viewModel
                    val plan = viewModel.planLiveData.value!!
                    model.activePlan(plan)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar is set to white each time the host activity is created.
        requireActivity().window.statusBarColor = Color.WHITE
    }
}
