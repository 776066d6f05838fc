/*
 * Exercises Regular lock plans. It covers making and validating them in the editor, editing,
 * activating, pausing, deleting, the plan limit, and the service starting a plan's lock at its
 * time. addPlans seeds plans straight through the DAO, and plans() reads back the current Regular
 * plans from the repository's Flow. The editor and settings pages are activities, so after each
 * one the test sets top back to main or to the editor by hand. The service test aligns two clocks:
 * the JVM's, read through Calendar and Date, and Robolectric's, which the main looper advances.
 */
package com.altetec.buwan

import android.app.Activity
import android.content.ComponentName
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.module.lock.LockService
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.altetec.buwan.widget.ConfigItemView
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class RegularLockTest : AppTest() {

    /** The first plan: the editor opens at once; its time, weekdays, minutes and white list are stored as chosen. */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's height: on Robolectric's default 470dp the white list row gets no room
    fun aPlanMadeInTheEditorIsStoredWithItsTimeWeekdaysMinutesAndWhiteList() {
        installLauncherApp("com.example.notes", "Notes")
        openRegularLock()
        assertEquals("FragmentAttachActivity [RegularLockActivity]", screen())
        tap("添加")
        tap("Notes")
        // Confirming the picker puts Notes on the plan's white list before the rest of the plan is
        // filled in.
        roots().firstNotNullOf { it.findViewById<View>(R.id.confirm) }.performClick()
        settle()
        // Sets 07:05, 45 minutes and the weekdays labelled 一 and 三, which the check below expects
        // as MONDAY or WEDNESDAY.
        makePlan("Morning", 7, 5, "45", "一", "三")
        val plan = plans().single()
        // A plain save stores the plan inactive.
        assertEquals(listOf("Morning", "07:05", 45, LockPlan.MONDAY or LockPlan.WEDNESDAY, false, listOf("com.example.notes")),
            listOf(plan.title, plan.repeatAtTime, plan.lockTime, plan.repeatWeekdaysFlag, plan.isActive, plan.whiteListApp.map { it.packageName }))
    }

    /** Save checks the plan first: a plan without weekdays is not stored and the editor stays open with a toast. */
    @Test
    fun aPlanWithoutWeekdaysIsNotSaved() {
        openRegularLock()
        field(R.id.title).getEditTextView().setText("Morning")
        field(R.id.minutes).getEditTextView().setText("45")
        tap("开始时间")
        // Confirming the picker unchanged still sets a start time, so the weekdays are the only
        // thing left out.
        tap("确定")
        tap("保存")
        assertEquals("请设置重复周期", ShadowToast.getTextOfLatestToast())
        // No plan was stored and the editor is not finishing, so the save was refused.
        assertTrue(plans().isEmpty() && !top!!.isFinishing)
    }

    /** Edit opens the checked plan in the editor; Save and activate replaces it and makes it the active one. */
    @Test
    fun editingAPlanReplacesItAndSaveAndActivateActivatesIt() {
        // B is active at first, so saving A with activation must move the active flag to A.
        addPlans("A", "B", active = "B")
        openRegularLock()
        tap("A")
        tap("编辑")
        assertEquals("A", field(R.id.title).getText())
        field(R.id.minutes).getEditTextView().setText("50")
        tap("保存并激活")
        // Only A is active, with its new 50 minutes; the size check after it shows A was replaced,
        // not copied.
        waitFor("A changed and active") { plans().filter { it.isActive }.map { it.title to it.lockTime } == listOf("A" to 50) }
        assertEquals(2, plans().size)
    }

    /** The plan's lock settings: the settings screen edits the plan's own setting, handed back to the editor (request 345). */
    @Test
    fun thePlansLockSettingsComeBackFromTheSettingsScreen() {
        addPlans("A")
        openRegularLock()
        tap("A")
        tap("编辑")
        // The editor is kept so it can receive the settings page's result and become top again.
        val editor = top!!
        tap("锁机设置")
        assertTrue(screen(), screen().startsWith("FragmentAttachActivity [GlobalSettingActivity]"))
        field(R.id.notice).getEditTextView().setText("Stay off")
        top!!.findViewById<View>(R.id.back)!!.performClick()
        // Robolectric does not pass results between activities by itself, so the settings page's
        // result is handed to the editor here.
        shadowOf(editor).receiveResult(top!!.intent, shadowOf(top!!).resultCode, shadowOf(top!!).resultIntent)
        top = editor
        tap("保存")
        // The notice reaches storage only through the editor's save.
        waitFor("the plan's notice") { plans().single().setting.notice == "Stay off" }
    }

    /** Activating a second plan leaves only that one active; pausing it asks first, then leaves none active. */
    @Test
    fun activatingASecondPlanLeavesOnlyItActiveAndPauseAsksFirst() {
        addPlans("A", "B", active = "A")
        grantPermissions()
        openRegularLock()
        tap("B")
        tap("激活")
        waitFor("B the only active plan") { plans().filter { it.isActive }.map { it.title } == listOf("B") }

        // top is set back to main before the next tap.
        top = main
        tap("取消激活")
        assertTrue(texts().contains("确定暂停激活该计划?"))
        tap("暂停激活")
        waitFor("no active plan") { plans().none { it.isActive } }
    }

    /** An unpaid user's fourth plan opens the purchase screen instead of the editor; a VIP's opens the editor. */
    @Test
    fun theFourthPlanSendsAnUnpaidUserToBuyVip() {
        // Three stored plans reach the unpaid limit.
        addPlans("A", "B", "C")
        openRegularLock()
        tap("新增")
        assertTrue(screen(), screen().startsWith("FragmentAttachActivity [BuyVipActivity]"))

        top = main
        // VIP status lifts the limit, so the same tap opens the editor.
        AhzyGlobalLiveData.oAhzyUserLiveData.value!!.mStatus = true
        tap("新增")
        assertTrue(screen(), screen().startsWith("FragmentAttachActivity [RegularLockActivity]"))
    }

    /** Delete, from the sheet's delete mode, removes the plan only after the confirmation. */
    @Test
    fun deleteRemovesThePlanAfterTheConfirmation() {
        addPlans("A", "B")
        openRegularLock()
        var cell = find("A")!!
        // Climbs to the list cell so that the long press puts the whole cell into delete mode.
        while ((cell.parent as ViewGroup).id != R.id.recyclerView) cell = cell.parent as View
        cell.performLongClick()
        settle()
        cell.findViewById<View>(R.id.itemDel)!!.performClick()
        settle()
        // Cancelling the confirmation keeps both plans.
        tap("取消")
        assertEquals(2, plans().size)
        cell.findViewById<View>(R.id.itemDel)!!.performClick()
        settle()
        assertTrue(texts().contains("确定删除该计划？"))
        tap("删除")
        waitFor("A deleted") { plans().map { it.title } == listOf("B") }
    }

    /** The service's plan message (324) starts the active plan's lock when its time comes, not before. */
    @Test
    @Config(instrumentedPackages = ["com.altetec.buwan.data.db.entity"]) // so that LockPlan reads Robolectric's clock
    fun theServiceStartsTheActivePlansLockWhenItsTimeComesAndNotBefore() {
        // The plan's time is read with Calendar/Date (the JVM's clock), the wait with Robolectric's: start them together.
        val now = Date().time
        SystemClock.setCurrentTimeMillis(now)
        // at is now plus two minutes, cut down to its minute. For now at 10:00:30 it is 10:02:00,
        // 90 s ahead; it is always more than 60 and at most 120 s ahead.
        val at = Calendar.getInstance().apply { timeInMillis = now + 120_000; set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // The time is written as HH:mm of that minute, and this plan is the only active one.
        addPlans("A", active = "A", time = "%02d:%02d".format(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        // Built without an intent and only created, never started: the test relies on create alone
        // to pick up the active plan.
        val service = Robolectric.buildService(LockService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LockService::class.java), service.get().binder)
        service.create()
        idleRealTime() // the service reads the active plan (Room, off the main thread)

        // Advances Robolectric's clock to one second before at; the real-time idle that follows
        // lets the background reads finish too.
        ShadowLooper.idleMainLooper(at.timeInMillis - now - 1000, TimeUnit.MILLISECONDS)
        idleRealTime()
        assertNull(unfinished())
        // Two more seconds cross at by one second.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        waitFor("the plan's lock") { unfinished() != null }
        // startTime must equal at to the minute, with a length of 30 * 60_000 = 1_800_000 ms and
        // the Regular type.
        assertEquals(listOf(at.time, 30 * 60_000, LockType.Regular),
            unfinished()!!.let { listOf(it.startTime, it.lockTimeLength, it.lockType) })
    }

    // --- helpers of this file ---

    private lateinit var main: Activity

    /** From the start: the card asks for sign-in first, the second tap opens the editor or the sheet. */
    private fun openRegularLock() {
        // Kept so that later steps can make the main screen top again.
        main = launchAgreed()
        tap("定时锁机")
        // The first tap leads to sign-in; top goes back to main for the second tap.
        top = main
        tap("定时锁机")
    }

    /** Fills the editor as a person would and taps [save]; back on the main screen afterwards. */
    private fun makePlan(title: String, hour: Int, minute: Int, minutes: String, vararg days: String, save: String = "保存") {
        // The count is taken first, so waiting for one more plan works whatever was stored
        // already.
        val count = plans().size
        field(R.id.title).getEditTextView().setText(title)
        tap("开始时间")
        // The wheel layout's first two children are the hour and minute pickers, which are set
        // directly.
        val wheels = roots().firstNotNullOf { it.findViewById<TimeWheelLayout>(R.id.timeWheel) }
        (wheels.getChildAt(0) as NumberPicker).value = hour
        (wheels.getChildAt(1) as NumberPicker).value = minute
        tap("确定")
        field(R.id.minutes).getEditTextView().setText(minutes)
        days.forEach { tap(it) }
        tap(save)
        waitFor("the plan stored") { plans().size == count + 1 }
        top = main
    }

    /**
     * Looks only in the top activity and fails if the id is absent.
     */
    private fun field(id: Int): ConfigItemView = top!!.findViewById(id)!!

    /** Stored beforehand: Regular plans of 30 minutes at [time] every day, [active] the active one. */
    private fun addPlans(vararg titles: String, active: String? = null, time: String = "08:00") = runBlocking {
        val dao = koin<LockPlanRepository>().lockPlanDao
        titles.forEach { title ->
            val id = dao.insertLockPlan(LockPlan(lockTime = 30, lockType = LockType.Regular, title = title,
                setting = GlobalSetting.loadSetting(), repeatWeekdaysFlag = 0x1111111, repeatAtTime = time, isActive = title == active))
            // Besides the row's isActive flag, the DAO's own activation is called for the active
            // plan with its new id.
            if (title == active) dao.activateLockPlan(id)
        }
    }

    /**
     * Fifty rounds of idling plus a 10 ms sleep, about half a second of real time, let Room's
     * background work finish and its results reach the main thread.
     */
    private fun idleRealTime() = repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

    /**
     * Non-null once a lock has started.
     */
    private fun unfinished() = runBlocking { koin<LockHistoryRepository>().lockHistoryDao.getUnfinishedHistory().first() }

    private fun plans() = runBlocking {
        koin<LockPlanRepository>().observeLockPlans(LockType.Regular).first()
    }
}
