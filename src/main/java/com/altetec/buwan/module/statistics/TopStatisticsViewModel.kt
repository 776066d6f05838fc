package com.altetec.buwan.module.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.altetec.buwan.data.repo.LockHistoryRepository
import kotlinx.coroutines.flow.map

/**
 * asLiveData() collects each DAO flow only while it is observed. Counts are shown with the "次"
 * suffix, the total lock time in minutes.
 */
class TopStatisticsViewModel(
    lockHistoryRepo: LockHistoryRepository
) : ViewModel() {

    // ------------------------ Flow ------------------------

    val topLockTimes: LiveData<String> = lockHistoryRepo.lockHistoryDao.getFinishedCount()
        .map { "${it}次" }
        .asLiveData()
    val topForceQuitTimes: LiveData<String> = lockHistoryRepo.lockHistoryDao.getForceQuitCount()
        .map { "${it}次" }
        .asLiveData()
    val topLockTimeLength: LiveData<String> = lockHistoryRepo.lockHistoryDao.getTotalLockTime()
        .map { "${it / 60000}分钟" }
        .asLiveData()
}
