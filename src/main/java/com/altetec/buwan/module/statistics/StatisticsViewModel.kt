/*
 * Supplies the statistics screen with three DAO flows of per-day values and seven x-axis labels.
 * The flows are obtained when the view model is built and are collected later by the fragment. The
 * labels are filled once in init and read by the fragment's axis formatter.
 */
package com.altetec.buwan.module.statistics

import android.app.Application
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.module.base.MYBaseViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow

class StatisticsViewModel(
    app: Application,
    lockHistoryRepo: LockHistoryRepository
) : MYBaseViewModel(app) {

    // ------------------------ Data ------------------------

    val dateLabels: Array<String> = Array(7) { "" }

    // ------------------------ Flow ------------------------

    val lockTimesFlow: Flow<Map<Int, Int>> =
        lockHistoryRepo.lockHistoryDao.getDailyLockCounts()
    val forceQuitFlow: Flow<Map<Int, Int>> =
        lockHistoryRepo.lockHistoryDao.getForceQuitDailyCounts()
    val lockTimeLengthFlow: Flow<Map<Int, Int>> =
        lockHistoryRepo.lockHistoryDao.getDailyLockMinutes()

    // ------------------------ Functions ------------------------

    init {
        // 最后一项为“今日”，之前依次为往前几天的日期
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd", Locale.CHINA)
        val indexArr = dateLabels
        // count advances in step with i, so slots 0 to 5 receive dates and the last slot receives
        // "今日".
        var count = 0
        for (i in indexArr.indices) {
            if (i == indexArr.lastIndex) {
                indexArr[count++] = "今日"
                continue
            }

            val cal = Calendar.getInstance().apply {
                // The offset is count minus 6, so i 0 gets the date six days back and i 5 gets
                // yesterday.
                add(Calendar.DAY_OF_MONTH, count++ - indexArr.lastIndex)
            }

            indexArr[i] = dateFormat.format(cal.time)
        }
    }
}
