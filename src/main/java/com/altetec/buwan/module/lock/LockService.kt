/*
 * Runs a foreground service that polls the usage-event log about every 200 ms while an unfinished
 * lock history exists, and shows or hides LockWindow depending on whether the app last resumed is
 * whitelisted. Three coroutines in lifecycleScope share state: one keeps whiteList in step with
 * the unfinished history, one polls, and one turns the active lock plan into delayed messages on a
 * main-looper Handler. savePlan passes such a message to PlanSaver, which runs the plan and posts
 * it again. Clients bind through LockBinder to call finishLock, which closes the current history.
 */
package com.altetec.buwan.module.lock

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.history.LockHistory
import com.altetec.buwan.R
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class LockService : LifecycleService() {

    val binder = LockBinder()
    val lockRepo: LockHistoryRepository by inject()
    val whiteListRepo: WhiteListRepository by inject()
    val lockPlanRepo: LockPlanRepository by inject()

    /**
     * Emits the unfinished lock history, or null when there is none; the poll loop and finishLock
     * read its latest value through lockStateLiveData.
     */
    val lockStateFlow: Flow<LockHistory?> = lockRepo.lockHistoryDao.getUnfinishedHistory()
    val lockStateLiveData: LiveData<LockHistory?> = lockStateFlow.asLiveData()
    lateinit var lockWindow: LockWindow

    override fun onBind(intent: Intent): IBinder {
        // LifecycleService needs this super call to move its lifecycle on bind, so it must stay.
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Runs in the foreground, with its notification, so the lock keeps going in the background.
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.lock_service_channel), NotificationManager.IMPORTANCE_LOW))
        }
        startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.lock_service_running))
            .setOngoing(true)
            .build())

        lockWindow = LockWindow(this)

        // Only WhiteListCollector fills and clears this list, and only the poll loop reads it;
        // both coroutines run in lifecycleScope on the main thread, so they never touch it at the
        // same time.
        val whiteList: MutableList<WhiteListApp> = ArrayList()
        lifecycleScope.launch {
            delay(200)
            while (true) {
                // With no unfinished history the loop leaves the window as it is and just waits.
                if (lockStateLiveData.value != null) {
                    val packageNames = whiteList.map { it.packageName }
                    // 利用 UsageStatsManager 来获取正在运行的 Activity，查询范围逐步扩大
                    val endTime = System.currentTimeMillis() + 10000
                    // Minutes in the query window, multiplied by 10 after each empty pass: 1, 10,
                    // 100, 1000, 10000, then 100000, after which the loop stops even if no event
                    // was found, since 100000 > 10000.
                    var duration = 1
                    var foregroundApp: WhiteListApp
                    while (true) {
                        val beginTimeMillis = endTime - duration * 60000L
                        val usageStatsManager = this@LockService.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                        val usageEvents = usageStatsManager.queryEvents(beginTimeMillis, endTime)
                        var lastPackageName = ""
                        var lastClassName = ""
                        // Keeps only the last ACTIVITY_RESUMED event in time order, taken as the
                        // app now in front.
                        while (usageEvents.hasNextEvent()) {
                            val currentEvent = UsageEvents.Event()
                            usageEvents.getNextEvent(currentEvent)
                            if (currentEvent.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                                lastPackageName = currentEvent.packageName
                                lastClassName = currentEvent.className
                            }
                        }
                        // If every window is empty, both names stay empty and the whitelist check
                        // below runs on empty strings.
                        foregroundApp = WhiteListApp(lastPackageName, lastClassName)
                        if (foregroundApp.packageName.isNotEmpty() || duration > 10000) {
                            break
                        }
                        duration *= 10
                    }
                    // A whitelisted package, or an activity listed in SPECIAL_ACTIVITY, hides the
                    // lock window; anything else shows it.
                    if (foregroundApp.packageName in packageNames || foregroundApp.mainActivity in WhiteListApp.SPECIAL_ACTIVITY) {
                        lockWindow.detach()
                    } else {
                        lockWindow.attach()
                    }
                }
                delay(200)
            }
        }
        lifecycleScope.launch {
            // Reloads the whitelist on each change of the unfinished history.
            lockStateFlow.collect(WhiteListCollector(whiteList, this@LockService))
        }

        val handler = Handler(Looper.getMainLooper(), LockServiceHandler(this))
        lifecycleScope.launch {
            // Each change of the active plan reschedules its message on handler.
            lockPlanRepo.lockPlanDao.observeActiveLockPlan().collect(PlanCollector(handler))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Expects a message posted by PlanCollector or PlanSaver, whose obj is a LockPlan and whose
     * target is the handler that the next message is posted on.
     */
    suspend fun savePlan(msg: Message) = PlanSaver(this, msg).save()

    /**
     * Marks the current unfinished history as finished and stores it; does nothing when
     * lockStateLiveData holds no value.
     */
    fun finishLock(isForceQuit: Boolean) {
        lifecycleScope.launch {
            lockStateLiveData.value?.apply {
                this.isForceQuit = isForceQuit
                this.isFinish = true
                val realTimeLength = (System.currentTimeMillis() - this.realStartTime.time).toInt()
                // Snaps to the planned length when within one second: with lockTimeLength 1800000
                // and 1800700 elapsed, 1800000 is stored; with 1802000 elapsed, 1802000 is stored.
                this.realLockTimeLength = if (abs(realTimeLength - this.lockTimeLength) <= 1000) this.lockTimeLength else realTimeLength
                lockRepo.lockHistoryDao.update(this)
            }
        }
    }

    companion object {
        private const val CHANNEL_ID = "lock_service"
        private const val NOTIFICATION_ID = 1
    }

    inner class LockBinder : Binder() {
        fun getService(): LockService {
            return this@LockService
        }
    }

    class WhiteListCollector(
            private val whiteList: MutableList<WhiteListApp>,
            private val service: LockService
    ) : FlowCollector<LockHistory?> {
        override suspend fun emit(value: LockHistory?) {
            handleLockState(value)
        }

        private suspend fun handleLockState(history: LockHistory?) {
            // Cleared first, so a null history leaves the list empty.
            whiteList.clear()
            if (history == null) {
                return
            }
            // A OneKeyLock takes a one-time snapshot of the whole whitelist table; other lock
            // types use the apps saved on the history itself.
            val list = if (history.lockType != LockType.OneKeyLock)
                history.whiteListApp
            else
                service.whiteListRepo.whiteListAppDao.observeAll().first()

            whiteList.addAll(list)
        }
    }

    object ServiceStarter {
        fun bindAndQuit(lifecycleOwner: LifecycleOwner) {
            // Only an AppCompatActivity or a Fragment's activity is handled; any other owner
            // returns without binding.
            val activity = when (lifecycleOwner) {
                is AppCompatActivity -> lifecycleOwner
                is Fragment -> lifecycleOwner.requireActivity()
                else -> {
                    return
                }
            }
            val serviceIntent = Intent(activity, LockService::class.java)
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    // The cast holds only when the binder is this service's LockBinder, as when it
                    // is bound in the same process.
                    val serviceBinder = service as LockBinder
                    // Force-quits the lock, then unbinds and closes the activity that asked.
                    serviceBinder.getService().finishLock(true)
                    activity.unbindService(this)
                    activity.finish()
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                }
            }

            // BIND_AUTO_CREATE starts the service if it is not running yet.
            activity.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)

        }
    }

    class PlanCollector(private val handler: Handler) : FlowCollector<LockPlan?> {
        override suspend fun emit(value: LockPlan?) {
            // Drops any plan message still pending, so only the latest plan is scheduled and a
            // null plan leaves none.
            handler.removeMessages(324)
            value?.apply {
                val message = Message.obtain(handler, 324, this)
                // An active Regular plan fires immediately once nextLockDate has come, while
                // nextLockDate plus lockTime minutes is still after now. Otherwise it waits
                // millisUntilNextLock.
                val saveRightNow = this.lockType == LockType.Regular
                        && this.isActive
                        && !nextLockDate.after(Date())
                        && Calendar.getInstance()
                            .apply {
                                time = nextLockDate
                                add(Calendar.MINUTE, lockTime)
                            } > Calendar.getInstance()
                // Example: with nextLockDate 09:00, lockTime 30 and now 09:10, 09:30 is after now,
                // so the message fires at once; at 09:40 it waits millisUntilNextLock instead.
                val delay = if (saveRightNow) 0L else (millisUntilNextLock)
                handler.sendMessageDelayed(message, delay)
            }
        }
    }

    class PlanSaver(private val service: LockService, private val message: Message) {
        suspend fun save() {
            val plan = message.obj as LockPlan
            // message.target is the handler the message was posted on, reused for the next post.
            val handler = message.target
            // Fired at the end of a run's lock time: the plan is posted again for its next time.
            if (plan.millisUntilNextLock > 0L) return PlanCollector(handler).emit(plan)
            // Reached only when no time is left until the next lock.
            service.lockPlanRepo.runLockPlan(plan)
            // The next run is scheduled from the end of this one's lock time.
            handler.sendMessageDelayed(Message.obtain(handler, 324, plan),
                plan.nextLockDate.time + plan.lockTime * 60000L - System.currentTimeMillis())
        }

    }
}
