/*
 * Each test writes through the repositories and DAOs that Koin provides, and reads back the first
 * value of their Flows inside runBlocking. Dates are built relative to the current day, so day
 * buckets and formatted dates follow the day the test runs. The history and regular helpers fill
 * fixed defaults and take times in minutes, storing milliseconds, while count reads raw row counts
 * from SQLite.
 */
package com.altetec.buwan

import app.history.LockHistory
import com.altetec.buwan.data.db.AppDatabase
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.statistics.LockRecordAdapter.ItemData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The data layer as the app's Application wires it (Koin's dataModule over Room on Robolectric's SQLite).
 * The statistics SQL compares the stored local time with SQLite's local date: both follow the machine's zone.
 */
class DataLayerTest : AppTest() {

    /**
     * Getters, so each access resolves from the Koin that is running at that moment.
     */
    private val plans get() = koin<LockPlanRepository>()
    private val histories get() = koin<LockHistoryRepository>()

    /**
     * COUNT(*) always yields one row, so moveToFirst then column 0 is the count.
     */
    private fun count(table: String): Int =
        koin<AppDatabase>().openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /** Today (or [daysAgo] days before) at [hour]:[minute], with a millisecond part the date text must keep. */
    private fun day(daysAgo: Int, hour: Int, minute: Int = 0, millis: Int = 0): Date = Calendar.getInstance().apply {
        // Days are subtracted first, then the clock fields set, so day(2, 10) is ten o'clock two
        // calendar days back.
        add(Calendar.DAY_OF_YEAR, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, millis)
    }.time

    /**
     * Minutes become milliseconds: planned = 90 stores 5,400,000; start and real start are the
     * same instant.
     */
    private fun history(start: Date, type: LockType, planned: Int, real: Int, forceQuit: Boolean = false, finished: Boolean = true) =
        LockHistory(startTime = start, realStartTime = start, lockTimeLength = planned * 60_000, lockSetting = GlobalSetting.loadSetting(),
            lockType = type, realLockTimeLength = real * 60_000, isFinish = finished, isForceQuit = forceQuit)

    private fun regular(title: String, minutes: Int, apps: ArrayList<WhiteListApp> = arrayListOf()) = LockPlan(
        lockTime = minutes, lockType = LockType.Regular, title = title, setting = GlobalSetting.loadSetting(),
        whiteListApp = apps, repeatWeekdaysFlag = LockPlan.MONDAY or LockPlan.FRIDAY, repeatAtTime = "07:30")

    /** Plans are stored whole (setting and white list as JSON), only the last activated stays active, the default one-key plan is made once. */
    @Test
    fun plansAreStoredWholeAndOnlyTheLastActivatedStaysActive() = runBlocking {
        val dao = plans.lockPlanDao
        val morning = regular("早读", 30, arrayListOf(WhiteListApp("com.example.notes", "com.example.notes.Main")))
        val first = dao.insertLockPlan(morning)
        val second = dao.insertLockPlan(regular("午休", 60))
        val strict = dao.insertLockPlan(LockPlan(lockTime = 20, lockType = LockType.Strict, setting = GlobalSetting.loadSetting()))

        dao.activateLockPlan(first)
        // Equal to the inserted plan apart from id and active flag, so setting and white list
        // survive the JSON round trip.
        assertEquals(morning.copy(id = first, isActive = true), dao.observeActiveLockPlan().first())
        dao.activateLockPlan(strict)
        dao.activateLockPlan(second)
        // After strict and then second are activated, only second reads back as active, across
        // both lock types.
        assertEquals(second, dao.observeActiveLockPlan().first().id)
        val all = plans.observeLockPlans(LockType.Regular).first() + plans.observeLockPlans(LockType.Strict).first()
        assertEquals(listOf(second), all.filter { it.isActive }.map { it.id })

        plans.addDefaultOneKeyPlan(25)
        plans.addDefaultOneKeyPlan(25)
        // The second call with 25 adds nothing, so one one-key plan remains.
        assertEquals(listOf(25), plans.observeLockPlans(LockType.OneKeyLock).first().map { it.lockTime })
    }

    /** Importing a white list keeps exactly the apps passed: new ones added, one passed again kept once, the rest deleted. */
    @Test
    fun importingAWhiteListReplacesTheStoredOne() = runBlocking {
        val repo = koin<WhiteListRepository>()
        val notes = WhiteListApp("com.example.notes", "com.example.notes.Main")
        val maps = WhiteListApp("com.example.maps", "com.example.maps.Main")
        val clock = WhiteListApp("com.example.clock", "com.example.clock.Main")
        repo.insertWhiteListApps(arrayListOf(notes, maps))
        repo.insertWhiteListApps(arrayListOf(maps, clock))
        // maps, passed in both calls, is kept once; notes, passed only in the first, is gone.
        assertEquals(setOf(maps, clock), repo.whiteListAppDao.observeAll().first().toSet())
    }

    /** The statistics over finished locks: counts, real minutes, force quits, the last seven days keyed 0..6 (6 is today); a lock counts once it ends. */
    @Test
    fun statisticsCountFinishedLocksOfTheLastSevenDays() = runBlocking {
        // Started today at 10:05:00.123 and unfinished; its white list and extData go along to be
        // read back whole.
        val running = history(day(0, 10, 5, 123), LockType.OneKeyLock, planned = 15, real = 0, finished = false)
            .copy(whiteListApp = arrayListOf(WhiteListApp("com.example.maps", "com.example.maps.Main")), extData = hashMapOf("note" to "x"))
        listOf(
            history(day(0, 9), LockType.OneKeyLock, planned = 90, real = 90),
            history(day(0, 8), LockType.Strict, planned = 60, real = 25, forceQuit = true),
            history(day(2, 10), LockType.Regular, planned = 30, real = 30),
            history(day(10, 10), LockType.Supervise, planned = 20, real = 20, forceQuit = true),
            running,
        ).forEach { histories.insertHistory(it) }
        val dao = histories.lockHistoryDao

        assertEquals(4, dao.getFinishedCount().first())
        // The total covers every finished row, the ten-day-old one too: 165 minutes, or 9,900,000
        // ms.
        assertEquals((90 + 25 + 30 + 20) * 60_000, dao.getTotalLockTime().first())
        assertEquals(2, dao.getForceQuitCount().first())
        // Key 6 is today and 4 is two days ago; the ten-day-old lock falls outside the window.
        assertEquals(mapOf(6 to 2, 4 to 1), dao.getDailyLockCounts().first())
        // Today's minutes are 90 + 60 = 150: the force-quit Strict lock counts with its planned
        // 60, not its real 25.
        assertEquals(mapOf(6 to 90 + 60, 4 to 30), dao.getDailyLockMinutes().first())
        assertEquals(mapOf(6 to 1), dao.getForceQuitDailyCounts().first())
        // The running lock reads back whole: dates to the millisecond, the JSON columns.
        assertEquals(running.copy(id = 5), dao.getUnfinishedHistory().first())
        // It ends (the update the lock service makes): it counts from now on, and nothing is left running.
        dao.update(running.copy(id = 5, isFinish = true, realLockTimeLength = 15 * 60_000))
        assertEquals(mapOf(6 to 3, 4 to 1), dao.getDailyLockCounts().first())
        assertEquals(null, dao.getUnfinishedHistory().first())
    }

    /** The record list: finished locks newest first, each with its day's count and total, and the force-quit filter. */
    @Test
    fun lockRecordsAreGroupedByDayAndFilteredByForceQuit() = runBlocking {
        // Inserted out of time order, so the ordering below comes from the query.
        listOf(
            history(day(2, 10), LockType.Regular, planned = 30, real = 30),
            history(day(0, 8), LockType.Strict, planned = 60, real = 25, forceQuit = true),
            history(day(0, 9), LockType.OneKeyLock, planned = 90, real = 90),
        ).forEach { histories.insertHistory(it) }
        // Locale.US fixes the digits and the yyyy/MM/dd shape that the record rows carry.
        val today = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(day(0, 0))
        val before = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(day(2, 0))

        // Newest first, so today's 09:00 lock comes before 08:00. Each row repeats its day's count
        // and real-minute total: 90 + 25 = 115 minutes today, unlike the planned minutes of the
        // daily chart.
        assertEquals(listOf(
            ItemData(today, "2", "1小时55分钟", LockType.OneKeyLock, "$today 09:00", "1小时30分钟"),
            ItemData(today, "2", "1小时55分钟", LockType.Strict, "$today 08:00", "25分钟"),
            ItemData(before, "1", "30分钟", LockType.Regular, "$before 10:00", "30分钟"),
        ), histories.lockHistoryDao.getLockRecords(null).first())
        // Filter 1 keeps only force-quit rows, and the day's count and total are taken over them
        // alone: 1 lock, 25 minutes.
        assertEquals(listOf(ItemData(today, "1", "25分钟", LockType.Strict, "$today 08:00", "25分钟")),
            histories.lockHistoryDao.getLockRecords(1).first())
    }

    /** A plan's run is recorded once per start and lock time: running it again writes nothing, a new lock time is a new run. */
    @Test
    fun runningAPlanTwiceRecordsOneRun() = runBlocking {
        val apps = arrayListOf(WhiteListApp("com.example.notes", "com.example.notes.Main"))
        val plan = regular("早读", 45, apps).copy(repeatWeekdaysFlag = 0)
        // The generated id is written back onto the plan so runLockPlan records against it.
        plan.id = plans.lockPlanDao.insertLockPlan(plan)

        plans.runLockPlan(plan)
        // The second run has the same plan, start date and lock time, so no second row is written.
        plans.runLockPlan(plan)
        assertEquals(1, count("LockHistory"))
        // Counts the runs for this plan id, next lock date and 45 lock minutes.
        assertEquals(1L, plans.lockPlanDao.countLockPlanHistory(plan.id!!, plan.nextLockDate, 45))
        val run = histories.lockHistoryDao.getUnfinishedHistory().first()!!
        // The run copies the plan's next lock date, 45 minutes as 2,700,000 ms, its type and white
        // list.
        assertEquals(listOf(plan.nextLockDate, 45 * 60_000, LockType.Regular, apps),
            listOf(run.startTime, run.lockTimeLength, run.lockType, run.whiteListApp))

        plan.lockTime = 50
        // Only lockTime changed, to 50, yet that makes a new run and a second row.
        plans.runLockPlan(plan)
        assertEquals(2, count("LockHistory"))
    }
}
