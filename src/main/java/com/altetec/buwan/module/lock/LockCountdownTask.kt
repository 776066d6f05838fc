/*
 * Drives a lock screen's countdown: run() polls the wall clock, writes elapsed milliseconds into
 * the window's progress bar and the remaining time as HH:MM:SS text, and once time runs out asks
 * the window's lock service to finish the lock and returns.
 */
package com.altetec.buwan.module.lock

import app.history.LockHistory
import kotlinx.coroutines.delay

// Refreshes the lock progress and the remaining time every 10 ms
class LockCountdownTask(
    private val window: LockWindow,
    private val lockHistory: LockHistory,
) {
    suspend fun run() {
        delay(10)
        while (true) {
            val elapsed = System.currentTimeMillis() - lockHistory.startTime.time
            window.binding.progress.progress = elapsed.toInt()
            // Clamped at zero so a late tick still shows 00:00:00; e.g. 3,725,000 ms left gives
            // 3725 s, 62 min and 1 h, shown as 01:02:05.
            val remaining = maxOf(0L, lockHistory.startTime.time + lockHistory.lockTimeLength - System.currentTimeMillis())
            val seconds = remaining / 1000
            val minutes = seconds / 60
            val hours = minutes / 60

            // Hours are not wrapped, so a lock of 100 hours or more prints three digits in the
            // first field.
            val nowHour = hours
            val nowMinute = minutes % 60
            val nowSecond = seconds % 60
            window.binding.countDownTime.text = "%02d:%02d:%02d".format(nowHour, nowMinute, nowSecond)
            if (remaining <= 0) {
                // If lockService is null nothing is finished, but the loop still ends.
                window.lockService?.finishLock(false)
                return
            }
            delay(10)
        }
    }
}
