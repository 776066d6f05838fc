package com.altetec.buwan.module.statistics

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.altetec.buwan.R
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.module.base.MYBaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LockRecordViewModel(app: Application, lockHistoryRepo: LockHistoryRepository) : MYBaseViewModel(app) {

    val checkedRadioId = MutableLiveData(R.id.radioLockTimes)

    /**
     * Each checkedRadioId change swaps in a new query and drops the previous one, so only the current
     * filter's results are emitted.
     */
    val records: Flow<List<LockRecordAdapter.ItemData>> = checkedRadioId.switchMap {
        // filter value 1 only while the force-exit radio button is checked
        lockHistoryRepo.lockHistoryDao.getLockRecords(if (it == R.id.radioForceExit) 1 else null).asLiveData()
    }.asFlow()

    val adapter: LockRecordAdapter = LockRecordAdapter(checkedRadioId)

    init {
        // Collection lasts until the ViewModel is cleared, so the adapter keeps receiving data
        // across fragment view recreation.
        viewModelScope.launch {
            records.collect {
                adapter.setData(it)
            }
        }
    }
}
