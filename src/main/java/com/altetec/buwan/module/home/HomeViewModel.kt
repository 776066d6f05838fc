/*
 * Backs the home screen with observed white-list apps and lock plans of three types. It fills an
 * adapter it owns from the white-list and runs one countdown timer for the active lock plan. Both
 * feeds are collected in viewModelScope from init.
 */
package com.altetec.buwan.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.base.MYBaseViewModel
import kotlinx.coroutines.launch

class HomeViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val whiteListAppRepo: WhiteListRepository,
    planRepo: LockPlanRepository
) : MYBaseViewModel(app) {

    val whiteListApps = whiteListAppRepo.whiteListAppDao.observeAll()

    val whiteListAdapter = WhiteListAppAdapter(true).apply {
        // Each row delete launches WhiteListAppDeleter in viewModelScope. Nothing here removes the
        // row from the adapter directly.
        onItemDelete = { whiteListApp ->
            viewModelScope.launch { WhiteListAppDeleter(this@HomeViewModel, whiteListApp)() }
        }
    }

    val strictPlans = planRepo.observeLockPlans(LockType.Strict)
    val supervisePlans = planRepo.observeLockPlans(LockType.Supervise)
    val regularPlans = planRepo.observeLockPlans(LockType.Regular)

    private val currentPlan = planRepo.lockPlanDao.observeActiveLockPlan()
    private var countdownTimer: PlanCountdownTimer? = null
    val countdownText = MutableLiveData("")

    init {
        viewModelScope.launch { whiteListApps.collect { whiteListAdapter.submitList(it) } }
        viewModelScope.launch { currentPlan.collect { startCountdown(it) } }
    }

    /**
     * Runs on every active-plan emission. The old timer is cancelled and the text cleared first,
     * so a null plan leaves an empty countdown and a new timer never starts before the old one is
     * cancelled.
     */
    private fun startCountdown(plan: LockPlan?) {
        countdownTimer?.cancel()
        countdownText.value = ""
        plan ?: return

        countdownTimer = PlanCountdownTimer(
            this,
            plan,
            plan.millisUntilNextLock
        ).apply { start() }
    }
}
