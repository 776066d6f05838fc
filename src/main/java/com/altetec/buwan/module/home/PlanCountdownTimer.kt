/*
 * A one-second CountDownTimer that turns the time left into an hours, minutes and seconds message
 * naming the plan.
 */
package com.altetec.buwan.module.home

import android.os.CountDownTimer
import com.altetec.buwan.data.db.entity.LockPlan
import java.util.Locale

/**
 * Counts down to the next lock of the active plan, writing the remaining time as text into the
 * home view model each second; the text is cleared when the time is up.
 */
class PlanCountdownTimer(
    private val viewModel: HomeViewModel,
    private val plan: LockPlan,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division splits the time: 3,725,000 ms gives 3725 s, which shows as 01:02:05.
        // Hours are not wrapped, so 100 hours prints as 100.
        val seconds = millisUntilFinished / 1000
        viewModel.countdownText.value = String.format(
            Locale.getDefault(), "距离「%s」锁机还有 %02d:%02d:%02d",
            plan.getKey(), seconds / 3600, seconds / 60 % 60, seconds % 60
        )
    }

    override fun onFinish() {
        // An empty string, not null, marks the countdown as over for whatever observes the text.
        viewModel.countdownText.value = ""
    }
}
