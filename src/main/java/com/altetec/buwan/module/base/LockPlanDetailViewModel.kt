/*
 * Holds one LockPlan for viewing or editing in a SavedStateHandle LiveData, seeded while the
 * constructor blocks on the first database value. A coroutine started in init passes every plan
 * value to the white-list adapter through PlanListCollector. The adapter's delete callback writes
 * the changed plan back into the LiveData, which closes the loop: delete, update the plan, then
 * resubmit the list.
 */
package com.altetec.buwan.module.base

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.home.WhiteListAppAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

abstract class LockPlanDetailViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val lockPlanRepo: LockPlanRepository,
    whiteListAppRepo: WhiteListRepository,
    val lockHistoryRepo: LockHistoryRepository,
    val lockType: LockType
) : MYBaseViewModel(app) {

    /**
     * This is null when the saved state has no "planId" entry, and that null selects the new-plan
     * branch below.
     */
    val planId = savedStateHandle.get<Long>("planId")

    // Stored plan when editing, otherwise a new plan built from the global setting and the current white list
    val planLiveData =
        savedStateHandle.getLiveData("plan", runBlocking {
            if (planId != null) {
                // first() takes a single emission and stops collecting, so later database changes
                // to this row do not reach the seed value.
                lockPlanRepo.lockPlanDao.observeLockPlanById(planId).first()
            } else {
                // A new plan starts from the current global setting and a snapshot of the whole
                // white list.
                LockPlan(
                    lockType = lockType,
                    setting = GlobalSetting.loadSetting(),
                    whiteListApp = whiteListAppRepo.whiteListAppDao.observeAll()
                        .first() as ArrayList<WhiteListApp>
                )
            }
        })

    val whiteListAdapter = WhiteListAppAdapter(true)

    init {
        viewModelScope.launch {
            // This collection lasts as long as viewModelScope, so each new planLiveData value
            // resubmits its white list to the adapter.
            planLiveData.asFlow().collect(PlanListCollector(this@LockPlanDetailViewModel))
        }
        whiteListAdapter.onItemDelete = { delItem ->
            planLiveData.value = planLiveData.value?.apply {
                whiteListApp.removeAll {
                    // An entry matches only when package name, main activity and id are all equal;
                    // removeAll drops every match, including duplicates.
                    it.packageName == delItem.packageName && it.mainActivity == delItem.mainActivity && it.id == delItem.id
                }
            }
        }
    }
}
