/*
 * Seeds finished lock-history rows straight into LockHistoryDao, then checks two places: the
 * statistics tab's totals and three bar charts, and the record screen with its three choices.
 * Seeded times come from day(), and expected labels come from label() on the same offsets, so the
 * expectations hold on any date. chart() reads the data handed to each chart, and roundBarsDrawn
 * counts rounded bars drawn onto a recording canvas. rows() lays the record list out tall before
 * reading each row's visible texts.
 */
package com.altetec.buwan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.LockHistory
import app.lock.dao.LockHistoryDao
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.pojo.GlobalSetting
import com.github.mikephil.charting.charts.BarLineChartBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StatisticsTest : AppTest() {

    /** Today at [hour], [daysAgo] days back. */
    private fun day(daysAgo: Int, hour: Int): Date = Calendar.getInstance().apply {
        // The day is moved first and the time set after, with minutes and below zeroed. Two locks
        // on one day therefore differ only by their hour.
        add(Calendar.DAY_OF_MONTH, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Formats the day at noon. The patterns print no time, so the hour does not show.
     */
    private fun label(daysAgo: Int, pattern: String = "yyyy/MM/dd") = SimpleDateFormat(pattern, Locale.CHINA).format(day(daysAgo, 12))

    /** Finished locks over several days, two of them force-quit, one older than the week; lengths in minutes. */
    private fun insertLocks() {
        val dao = koin<LockHistoryDao>()
        val setting = GlobalSetting.loadSetting()
        // Minutes are stored as milliseconds: 30 minutes is 1,800,000.
        fun lock(daysAgo: Int, hour: Int, planned: Int, real: Int, force: Boolean, type: LockType) = runBlocking {
            val start = day(daysAgo, hour)
            dao.insert(LockHistory(startTime = start, realStartTime = start, lockTimeLength = planned * 60000,
                lockSetting = setting, lockType = type, realLockTimeLength = real * 60000,
                isFinish = true, isForceQuit = force))
        }
        // Real minutes total 30 + 5 + 60 + 10 + 25 = 130. Two locks are force-quit (the 20/5 lock
        // and the 45/10 lock), and five locks are stored in all.
        lock(0, 10, 30, 30, false, LockType.OneKeyLock)
        lock(0, 11, 20, 5, true, LockType.Regular)
        lock(2, 9, 60, 60, false, LockType.Strict)
        lock(5, 8, 45, 10, true, LockType.Regular)
        lock(9, 8, 25, 25, false, LockType.OneKeyLock)
    }

    @Test
    fun statisticsTabShowsTotalsAndTheLastSevenDaysPerDay() {
        launchAgreed()
        insertLocks()
        tapTab("统计")
        assertEquals("MainActivity [StatisticsFragment]", screen())
        // The totals count all five rows, including the one nine days back.
        waitFor("the totals") { figure("锁机次数") == "5次" }
        assertEquals(listOf("130分钟", "2次"), listOf(figure("锁机时长"), figure("强制退出")))

        // x 0..6 is six days ago..today; the lock nine days ago stays out of the week.
        waitFor("the charts") { chart(R.id.chartForceQuit).isNotEmpty() }
        // Here x = 6 − daysAgo. Today is x 6 with 2 locks, two days back is x 4 with 1, and five
        // days back is x 1 with 1. Days without locks have no entry.
        assertEquals(mapOf(6 to 2, 4 to 1, 1 to 1), chart(R.id.chartLockTimes))
        // The per-day minutes follow the planned length: today 30 + 20 = 50, x 4 is 60 and x 1 is
        // 45. The totals above use the real lengths instead.
        assertEquals(mapOf(6 to 50, 4 to 60, 1 to 45), chart(R.id.chartLockTimeLengthMinute))
        // Today's force-quit lock and the one five days back.
        assertEquals(mapOf(6 to 1, 1 to 1), chart(R.id.chartForceQuit))
        // Bars go through RoundedBarChartRenderer: one rounded bar per day that has locks.
        assertEquals(listOf(3, 2), listOf(R.id.chartLockTimes, R.id.chartForceQuit).map { roundBarsDrawn(it) })
        val xLabels = top!!.findViewById<BarLineChartBase<*>>(R.id.chartLockTimes)!!.xAxis.valueFormatter
        // x 0 is six days back and x 5 is yesterday, both in MM/dd. x 6 reads 今日 instead of a
        // date.
        assertEquals(listOf(label(6, "MM/dd"), label(1, "MM/dd"), "今日"), listOf(0f, 5f, 6f).map { xLabels.getFormattedValue(it) })
    }

    @Test
    fun lockRecordsGroupByDateAndTheForceExitChoiceShowsOnlyForceQuits() {
        launchAgreed()
        insertLocks()
        tap("锁机次数")
        assertEquals("FragmentAttachActivity [LockRecordActivity]", screen())
        // The record screen is not limited to the week, so the nine-day-old row appears as well.
        waitFor("the records") { rows().size == 5 }
        // The date header shows on the first lock of each date with that day's count.
        assertEquals(listOf(
            listOf(label(0), "2次", "定时锁机", label(0) + " 11:00", "+1次"),
            listOf("一键锁机", label(0) + " 10:00", "+1次"),
            listOf(label(2), "1次", "严格模式", label(2) + " 09:00", "+1次"),
            listOf(label(5), "1次", "定时锁机", label(5) + " 08:00", "+1次"),
            listOf(label(9), "1次", "一键锁机", label(9) + " 08:00", "+1次"),
        ), rows())
        assertEquals("5次", figure("锁机次数"))

        tap("锁机时长")
        assertEquals("130分钟", figure("锁机时长"))
        // With the length choice, the header shows the day's real minutes (30 + 5 = 35), and each
        // row shows its own real length (+5分钟 for the 11:00 lock).
        assertEquals(listOf(label(0), "35分钟", "定时锁机", label(0) + " 11:00", "+5分钟"), rows()[0])
        // 60 real minutes read 1小时0分钟, so lengths of an hour or more are split into hours and
        // minutes.
        assertEquals(listOf(label(2), "1小时0分钟", "严格模式", label(2) + " 09:00", "+1小时0分钟"), rows()[2])

        tap("强制退出")
        // Only the two force-quit rows remain, and each one heads its own date with 1次.
        waitFor("only the force-quit locks") { rows().size == 2 }
        assertEquals("2次", figure("强制退出"))
        assertEquals(listOf(
            listOf(label(0), "1次", "定时锁机", label(0) + " 11:00", "+1次"),
            listOf(label(5), "1次", "定时锁机", label(5) + " 08:00", "+1次"),
        ), rows())
    }

    /** The figure shown above its [label] (the last text so named; the record screen's choices come first). */
    private fun figure(label: String) = texts().let { it[it.lastIndexOf(label) - 1] }

    /** What the chart on screen was handed: x to y of its one data set. */
    private fun chart(id: Int): Map<Int, Int> {
        // Before the chart is filled, its data is null. That gives an empty map, which the waitFor
        // above polls past.
        val data = top!!.findViewById<BarLineChartBase<*>>(id)!!.data ?: return emptyMap()
        val set = data.getDataSetByIndex(0)
        // Entries are keyed by x truncated to Int. If two entries shared an x, the later one would
        // be kept.
        return (0 until set.entryCount).map { set.getEntryForIndex(it) }.associate { it.x.toInt() to it.y.toInt() }
    }

    /** The rounded bars the chart draws. */
    private fun roundBarsDrawn(id: Int): Int {
        var bars = 0
        // A canvas that counts drawRoundRect calls instead of painting them. The 600x400 bitmap
        // only gives it a backing surface.
        val canvas = object : Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, paint: Paint) { bars++ }
        }
        top!!.findViewById<View>(id)!!.draw(canvas)
        return bars
    }

    /** The visible texts of each row of the record list, laid out tall enough for every row (the test screen is small). */
    private fun rows(): List<List<String>> {
        val list = top!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Lays the list out at 1080x4000 so every row gets bound, not only the rows that fit the
        // default screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Runs main-looper work queued by the layout, so the binds complete before the views are
        // read.
        ShadowLooper.idleMainLooper()
        fun walk(v: View, out: MutableList<String>) {
            // Hidden views and their children are skipped. This is why a row whose date header is
            // hidden yields only its type, time and amount.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
        }
        // One text list for each child view, taken in layout order.
        return (0 until list.childCount).map { i -> mutableListOf<String>().also { walk(list.getChildAt(i), it) } }
    }
}
