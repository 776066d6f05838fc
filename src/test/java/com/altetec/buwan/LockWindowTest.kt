/*
 * Checks the lock window that LockService puts on the window manager. Setup grants the overlay
 * permission, adds an accelerometer and usage data, and launches the main screen. It then creates
 * the very service the main screen asked to start, so service.lockWindow can be inspected. Each
 * test starts a lock, finds the overlay view, taps inside it and reads the outcome from the
 * LockHistory table through raw SQL in rows(). Time moves only when the test idles the main
 * looper, and syncClock runs just before a lock starts so that the lock's start and the test's
 * clock agree.
 */
package com.altetec.buwan

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetec.buwan.data.db.AppDatabase
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.data.pojo.LockBgm
import com.altetec.buwan.data.pojo.Skin
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import com.altetec.buwan.module.base.LockExitAdActivity
import com.altetec.buwan.module.lock.LockService
import com.altetec.buwan.module.mine.BuyVipActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The lock itself: the main screen starts LockService, a lock's history row becomes the window.
 * The lock's package is instrumented so that its clock (System.currentTimeMillis) is Robolectric's,
 * which the test sets to the wall clock and then advances.
 */
@Config(instrumentedPackages = ["com.altetec.buwan.module.lock"])
class LockWindowTest : AppTest() {

    private lateinit var main: Activity
    private lateinit var service: LockService
    /**
     * These getters fetch the system service on every use rather than holding one instance.
     */
    private val usage get() = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val vibrator get() = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

    /** Both permissions granted; the app started; the service MainActivity starts, created as Android would. */
    @Before
    fun startAppAndService() {
        ShadowSettings.setCanDrawOverlays(true)
        // Without an accelerometer there would be no sensor for pickUp to send readings through.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // Synced before the usage stats below so that their timestamps come from the same clock
        // the lock reads.
        syncClock()
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName(app.packageName).setFirstTimeStamp(now() - 1000).setLastTimeStamp(now()).build())
        main = launchAgreed()
        // MainActivity only asks for the service. The test takes that intent from the recorded
        // starts, fails unless it names LockService, and builds the service from it.
        val started = shadowOf(app).nextStartedService
        assertEquals(LockService::class.java.name, started.component!!.className)
        val controller = Robolectric.buildService(LockService::class.java, started)
        // Registering this instance's binder makes later bindService calls for LockService connect
        // to the same service object.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LockService::class.java), controller.get().binder)
        // startCommand(0, 1) means no flags and start id 1, as a service's first start gets.
        service = controller.create().startCommand(0, 1).get()
        settle()
    }

    @Test
    fun oneKeyLockShowsTheWindowWithTheRemainingTimeAndFinishesWhenTimeIsUp() {
        startOneKeyLock(3)
        val window = overlay()!!
        // Three minutes are 180 s, and the lower bound allows a couple of seconds between start
        // and reading. remaining() turns "00:02:59" into (0 * 60 + 2) * 60 + 59 = 179.
        assertTrue(remaining(window) in 178..180)

        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        // After one idle minute the figure is 180 - 60 = 120, with the same slack.
        assertTrue(remaining(window) in 118..120)
        assertEquals(listOf("open"), rows())

        // A few seconds past the 3 minutes: the lock began at Date(), some time after syncClock().
        ShadowLooper.idleMainLooper(125, TimeUnit.SECONDS)
        waitFor("the lock to finish") { rows().single() != "open" && overlay() == null }
        // Finished, not forced, with its real length (within the clocks' drift of the 3 minutes planned).
        assertTrue(rows().toString(), rows().single().removePrefix("done/").toIntOrNull() in 175000..185000)
    }

    @Test
    fun superviseLockRefusesAWrongPasswordAndEndsOnTheRightOne() {
        val repo = koin<LockHistoryRepository>()
        val plan = LockPlan(lockTime = 30, lockType = LockType.Supervise, setting = GlobalSetting.loadSetting())
        // The password is put into the row's extData before insertion, so the stored row carries
        // it.
        val history = repo.createHistoryFromPlan(plan).apply { extData["pwd"] = "1234" }
        runBlocking { repo.insertHistory(history) }
        // Inserting the row alone, with no tap, is what brings the window up.
        waitFor("the window") { overlay() != null }

        tapIn(overlay()!!, "退出")
        // For a supervise lock the exit leads to the password field, not to the exit choices with
        // their exit_charge view.
        assertNull("no exit sheet for a supervise lock", overlay()!!.findViewById<View>(R.id.exit_charge))
        typePassword("1111")
        tap("解锁")
        assertTrue(texts().contains("请输入正确的密码"))
        // A wrong password leaves the row open.
        assertEquals(listOf("open"), rows())

        typePassword("1234")
        tap("解锁")
        // The right password ends the lock as a forced quit, not as a finished one.
        waitFor("the lock to end") { rows() == listOf("forced") && overlay() == null }
    }

    @Test
    fun anUnpaidUserIsSentToBuyVipForAPaidSkinOrTrackWhileAFreeOneApplies() {
        startOneKeyLock(30)
        // The running lock's setting object is kept, so later checks see what the window wrote
        // into it.
        val setting = service.lockWindow.currentTaskLockHistory.value!!.lockSetting
        tapIn(overlay()!!, "皮肤")
        // The first paid skin: picking it opens the purchase page instead of applying it.
        pick(service.lockWindow.binding.skinStub.root, Skin.list.indexOfFirst { !it.isFree })
        // nextStartedActivity removes what it returns, so each startedPage call sees only the
        // starts since the previous call.
        assertEquals(BuyVipActivity::class.java.name, startedPage())
        // The skin in use is still a free one.
        assertTrue(setting.getSkin().isFree)

        val free = LockBgm.list.indexOfFirst { it.isFree && it.resource.isNotEmpty() }
        tapIn(overlay()!!, "音乐")
        pick(service.lockWindow.binding.bgmStub.root, free)
        // Null here means the free pick opened no page.
        assertNull(startedPage())
        assertEquals(LockBgm.list[free], setting.getBgm())
        tapIn(overlay()!!, "音乐")
        pick(service.lockWindow.binding.bgmStub.root, LockBgm.list.indexOfFirst { !it.isFree })
        assertEquals(BuyVipActivity::class.java.name, startedPage())
        // The paid pick left the free track in place.
        assertEquals(LockBgm.list[free], setting.getBgm())
    }

    @Test
    fun exitByFineLeavesAnUnpaidLockRunning() {
        startOneKeyLock(30)
        tapIn(overlay()!!, "退出")
        // The fine path opens a payment page hosted by FragmentAttachActivity.
        tapIn(overlay()!!, "支付罚金退出")
        settle()
        assertEquals("FragmentAttachActivity [LockExitChargeActivity]", screen())
        // Choosing a payment method alone does not end the lock: the row stays open and the window
        // stays up.
        tap("微信支付")
        assertEquals(listOf("open"), rows())
        assertNotNull(overlay())
    }

    @Test
    fun theWindowStepsAsideWhileAWhiteListedAppIsInFront() {
        // Only this package is white-listed; the later event for another package must bring the
        // window back.
        runBlocking { koin<WhiteListRepository>().insertWhiteListApps(arrayListOf(WhiteListApp("com.example.maps", "com.example.maps.Main"))) }
        startOneKeyLock(30)
        // An ACTIVITY_RESUMED event marks this app as the one in front; one idled second gives the
        // service time to act on it.
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.maps").setClass("com.example.maps.Main")
            .setTimeStamp(now()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(overlay())
        // now() + 1 makes this event strictly later than the first one, so it is the latest app in
        // front.
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.game").setClass("com.example.game.Main")
            .setTimeStamp(now() + 1).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotNull(overlay())
    }

    @Test
    fun exitByAdOpensTheAdWhichNeverRewardsSoTheLockStays() {
        startOneKeyLock(30)
        tapIn(overlay()!!, "退出")
        tapIn(overlay()!!, "观看广告退出")
        settle()
        assertEquals(LockExitAdActivity::class.java.simpleName, screen())
        // A whole idle minute passes with no reward, and the lock stays.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertEquals(listOf("open"), rows())
        assertNotNull(overlay())
    }

    @Test
    fun theBrightnessSheetHoldsTheWakeLockChosenAndOnlyThatOne() {
        startOneKeyLock(30)
        tapIn(overlay()!!, "亮度")
        val sheet = service.lockWindow.binding.brightnessStub.root!!
        tapIn(sheet, "保持常亮")
        // getLatestWakeLock returns the most recently created wake lock, so each choice is read
        // right after its tap.
        val bright = ShadowPowerManager.getLatestWakeLock()
        assertTrue(bright.isHeld && level(bright) == PowerManager.SCREEN_BRIGHT_WAKE_LOCK)
        assertTrue(sheet.findViewById<CheckedTextView>(R.id.wakeLockMenu)!!.isChecked)

        tapIn(sheet, "保持暗屏")
        val dim = ShadowPowerManager.getLatestWakeLock()
        assertTrue(dim.isHeld && level(dim) == PowerManager.SCREEN_DIM_WAKE_LOCK)
        // Switching to dim released the bright lock, so only one is held at a time.
        assertFalse(bright.isHeld)

        tapIn(sheet, "默认")
        assertFalse(dim.isHeld)
        // Default released the dim lock and created no new one, since the latest is still the same
        // object.
        assertTrue(ShadowPowerManager.getLatestWakeLock() === dim)
        assertTrue(sheet.findViewById<CheckedTextView>(R.id.wakeLockNone)!!.isChecked)
    }

    @Test
    fun theWhiteListSheetListsTheAllowedAppsAndOpensTheOneTapped() {
        val allowed = listOf(WhiteListApp("com.example.maps", "com.example.maps.Main"), WhiteListApp("com.example.notes", "com.example.notes.Main"))
        runBlocking { koin<WhiteListRepository>().insertWhiteListApps(ArrayList(allowed)) }
        startOneKeyLock(30)
        tapIn(overlay()!!, "白名单")
        val sheet = service.lockWindow.binding.whiteListStub.root!!
        // Reads each laid-out item's itemName text; list() lays the list out again on every call.
        fun names() = (0 until list(sheet).childCount).map { list(sheet).getChildAt(it).findViewById<TextView>(R.id.itemName)!!.text.toString() }
        // The sheet fills its list asynchronously, so the names are waited for and compared
        // sorted.
        waitFor("the allowed apps") { names().sorted() == allowed.map { it.appName() }.sorted() }

        // Picks by the position the second app is shown at, since the sheet's order need not match
        // the order of insertion.
        pick(sheet, names().indexOf(allowed[1].appName()))
        assertEquals(ComponentName("com.example.notes", "com.example.notes.Main"), shadowOf(app).nextStartedActivity?.component)
    }

    @Test
    fun pickingThePhoneUpPromptsAndVibratesUntilToldNotToForThisLock() {
        startOneKeyLock(30)
        pickUp()
        assertNotNull(find("我知道了"))
        // A pick-up shows the prompt and starts a one-second vibration.
        assertTrue(vibrator.isVibrating && vibrator.milliseconds == 1000L)
        tap("我知道了")
        assertNull(find("我知道了"))
        assertFalse(vibrator.isVibrating)

        pickUp()
        assertNotNull("it prompts again after \"I know\"", find("我知道了"))
        tap("不再提示")
        pickUp()
        // After the never-again choice, a pick-up neither prompts nor vibrates for the rest of
        // this lock.
        assertNull(find("我知道了"))
        assertFalse(vibrator.isVibrating)
    }

    /** The phone lifted: the z reading above gravity, then falling below 9. */
    private fun pickUp() {
        val sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        for (z in listOf(9.8f, 5f)) shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(0f, 0f, z)).build())
        // Work that the listeners posted to the main thread runs here, before the caller checks
        // the screen.
        ShadowLooper.idleMainLooper()
    }

    /** The wake lock's level (bright, dim...), from its flags. */
    private fun level(lock: PowerManager.WakeLock) =
        PowerManager.WakeLock::class.java.getDeclaredField("mFlags").apply { isAccessible = true }.getInt(lock) and 0xffff

    /** One-key lock from the home screen: sign in on the first tap, then the time, then start. */
    private fun startOneKeyLock(minutes: Int) {
        // The first tap leads to sign-in, which moves top; top goes back to main so the second tap
        // opens the sheet.
        tap("一键锁机")
        top = main
        tap("一键锁机")
        roots().firstNotNullOf { it.findViewById<EditText>(R.id.input) }.setText("$minutes")
        // Synced right before Start, so the lock's Date() start and Robolectric's clock agree and
        // the remaining time reads exactly.
        syncClock()
        tap("开始锁机")
        waitFor("the window") { overlay() != null }
    }

    /** The remaining time the window shows, in seconds. */
    private fun remaining(window: View) = window.findViewById<TextView>(R.id.count_down_time)!!.text.split(":").map { it.toInt() }
        .let { (h, m, s) -> (h * 60 + m) * 60 + s }

    /** The page the app opened last (FragmentAttachActivity hosts pages by name). */
    private fun startedPage() = shadowOf(app).nextStartedActivity?.let { it.getStringExtra("INTENT_FRAGMENT_NAME") ?: it.component?.className }

    /** Robolectric's clock, which the lock reads, set to the wall clock that Date() reads. */
    private fun syncClock() { SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) }

    /**
     * Robolectric's uptime, the clock that idleMainLooper advances; usage event timestamps are
     * taken from it.
     */
    private fun now() = SystemClock.uptimeMillis()

    private fun typePassword(pwd: String) {
        roots().firstNotNullOf { it.findViewById<EditText>(R.id.pwdEditText) }.setText(pwd)
        ShadowLooper.idleMainLooper()
    }

    /** Taps the item at [position] of the list in [sheet]. */
    private fun pick(sheet: View, position: Int) {
        // A view holder exists only for a laid-out item, which is why list() lays the list out
        // first; a position without a holder throws.
        list(sheet).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The list in [sheet], laid out. */
    private fun list(sheet: View): RecyclerView {
        val list = findAll(sheet).filterIsInstance<RecyclerView>().first()
        // An exact 1080 x 4000 px size gives every item room, so all of them get holders even in a
        // sheet that is never drawn.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * Depth first, with the root before its children.
     */
    private fun findAll(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it)) } } ?: emptyList())

    private fun tapIn(root: View, text: String) {
        var view: View? = findAll(root).firstOrNull { it is TextView && it.text.toString() == text } ?: error("no view shows \"$text\" in the window")
        // Climbs to the first clickable ancestor, since a label inside a clickable row may not
        // take clicks itself.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Each lock history row: "open", "forced", or "done/" and its real length. */
    private fun rows(): List<String> = AppDatabase.getInstance(app).openHelper.readableDatabase
        .query("SELECT isFinish, realLockTimeLength, isForceQuit FROM LockHistory").use { c ->
            generateSequence {
                // Returning null ends the sequence once the cursor is exhausted, and use closes
                // the cursor afterwards. isFinish 0 is checked first, so an unfinished row reads
                // "open" whatever its force flag. For example, isFinish 1, isForceQuit 0 and
                // realLockTimeLength 180500 give "done/180500".
                if (!c.moveToNext()) null
                else if (c.getInt(0) == 0) "open" else if (c.getInt(2) == 1) "forced" else "done/${c.getInt(1)}"
            }.toList()
        }

    /** The lock window: the view the app put on the window manager as an overlay. */
    private fun overlay(): View? =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
            .firstOrNull { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
}
