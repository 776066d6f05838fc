package com.altetec.buwan.module.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.altetec.buwan.data.repo.LockHistoryRepository
import kotlinx.coroutines.flow.map

/**
 * asLiveData() collects each DAO flow only while it is observed. Every value is shown as text with
 * the "次" suffix.
 */
class TopStatisticsViewModel(
    lockHistoryRepo: LockHistoryRepository
) : ViewModel() {

    // ------------------------ Flow ------------------------

    val topLockTimes: LiveData<String> = lockHistoryRepo.dao.getFinishedCount()
        .map { "${it}次" }
        .asLiveData()
    val topForceQuitTimes: LiveData<String> = lockHistoryRepo.dao.getForceQuitCount()
        .map { "${it}次" }
        .asLiveData()
    val topLockLength: LiveData<String> = lockHistoryRepo.dao.getTotalLockTime()
        .map { "${it}次" }
        .asLiveData()
}
