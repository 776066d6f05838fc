/*
 * Drives the home screen through Robolectric as a user would. Each test seeds Room through
 * repositories taken from Koin, launches the main screen and taps views by their text. It then
 * checks either what the screen shows or what the database holds. The private functions at the end
 * read the stored white list, the one-key plans and the open lock history row back with
 * runBlocking, so a test can compare the UI with storage. Many results arrive asynchronously, so
 * tests poll with waitFor rather than asserting right after a tap.
 */
package com.altetec.buwan

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.data.repo.WhiteListRepository
import kotlinx.coroutines.flow.first
import app.history.LockHistory
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.pojo.GlobalSetting
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

class HomeTest : AppTest() {

    /** Home's top figures count the finished locks; the active regular plan shows the countdown to its next lock. */
    @Test
    fun homeShowsTheFiguresAndTheCountdownToTheActiveRegularPlan() {
        // One timestamp serves as both the history row's start and the base of the plan's time, so
        // the two agree.
        val now = Date()
        runBlocking {
            // A finished lock of 1_800_000 ms, that is 30 minutes, is what yields the counts and
            // the "30分钟" figure checked below.
            koin<LockHistoryRepository>().insertHistory(LockHistory(startTime = now, realStartTime = now, lockTimeLength = 1_800_000,
                lockSetting = GlobalSetting.loadSetting(), realLockTimeLength = 1_800_000, isFinish = true))
            // repeatAtTime is now plus 7_200_000 ms, two hours ahead, written as HH:mm, so this
            // active Regular plan is the one the countdown names.
            koin<LockPlanRepository>().lockPlanDao.insertLockPlan(LockPlan(lockTime = 30, lockType = LockType.Regular, title = "Reading",
                setting = GlobalSetting.loadSetting(), isActive = true,
                repeatAtTime = SimpleDateFormat("HH:mm", Locale.US).format(Date(now.time + 7_200_000))))
        }
        launchAgreed()
        // Only the start of the countdown text is matched, since the rest of it changes as time
        // passes.
        waitFor("the countdown") { texts().any { it.startsWith("距离「Reading」锁机还有 0") } }
        assertTrue(texts().toString(), texts().containsAll(listOf("1次", "0次", "30分钟")))
    }

    /** The white list: the add cell lists the phone's launcher apps, the checked ones are kept, a long press lets one go. */
    @Test
    fun addingTwoAppsAndRemovingOneThroughTheHomeScreen() {
        installLauncherApp("com.example.notes", "Notes")
        installLauncherApp("com.example.maps", "Maps")
        launchAgreed()
        // The add cell opens the app picker; tapping both labels checks them and confirm keeps
        // them.
        tap("添加")
        tap("Notes")
        tap("Maps")
        click(R.id.confirm)
        waitFor("both apps on the home list") { texts().containsAll(listOf("Notes", "Maps")) }
        // Compared as sets because the order in which the stored rows come back is not what this
        // test checks.
        assertEquals(setOf("com.example.notes", "com.example.maps"), stored().toSet())

        // The long press puts the cell into delete mode, which brings up the itemDel view clicked
        // next.
        cell("Notes").performLongClick()
        cell("Notes").findViewById<View>(R.id.itemDel)!!.performClick()
        waitFor("Notes gone from the home list") { "Notes" !in texts() }
        assertEquals(listOf("com.example.maps"), stored())
        assertTrue(texts().contains("Maps"))
    }

    /** Start with typed minutes, both permissions granted: the lock's history row is written. */
    @Test
    fun oneKeyLockWithTypedMinutesWritesTheHistoryRow() {
        // Both permissions are granted first, so Start goes straight to the lock instead of the
        // permission dialog.
        grantPermissions()
        openOneKeyLock()
        type("25")
        tap("开始锁机")
        waitFor("the lock's history row") { unfinished() != null }
        // Typed minutes are stored as milliseconds: 25 * 60_000 = 1_500_000.
        assertEquals(25 * 60_000, unfinished()!!.lockTimeLength)
    }

    /** Without overlay and usage access Start shows the permission dialog; the lock goes on once both are granted. */
    @Test
    fun startWithoutPermissionsShowsThePermissionDialogUntilBothAreGranted() {
        openOneKeyLock()
        type("25")
        tap("开始锁机")
        assertTrue(texts().toString(), texts().containsAll(listOf("悬浮窗权限", "使用情况访问权限", "去开启")))
        find("一键开启")!!.performClick()
        // The button goes to the overlay settings first; Robolectric only records the intent, so
        // no settings screen opens.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        // No row yet: the lock waits for the permissions.
        assertNull(unfinished())

        // Back from the system settings with both granted.
        grantPermissions()
        // Returning from settings is simulated by calling the activity's own performPause and then
        // performResume(boolean, String) through reflection; the test expects the lock to go on
        // once the activity resumes with both permissions granted.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, top, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, top, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        waitFor("the lock's history row") { unfinished() != null }
        assertFalse(texts().contains("悬浮窗权限"))
    }

    /** Save keeps typed minutes as a one-key plan; an unpaid user's fourth goes to the purchase screen. */
    @Test
    fun thePlanLimitOfThreeSendsAnUnpaidUserToBuyVip() {
        openOneKeyLock()
        // Three saves stay within an unpaid user's limit.
        for (minutes in listOf("10", "20", "30")) {
            type(minutes)
            tap("保存")
        }
        waitFor("three plans") { plans().size == 3 }
        // The main screen is kept because the blocked save moves top to the purchase page.
        val main = top
        type("40")
        tap("保存")
        assertTrue(screen(), screen().startsWith("FragmentAttachActivity [BuyVipActivity]"))
        // The blocked fourth save stored nothing.
        assertEquals(3, plans().size)

        top = main
        // Marking the user's status as VIP lifts the limit, so the same save now stores a fourth
        // plan.
        AhzyGlobalLiveData.oAhzyUserLiveData.value!!.mStatus = true
        tap("保存")
        waitFor("a VIP's fourth plan") { plans().size == 4 }
    }

    @Test
    fun emptyOrZeroMinutesLeaveStartAndSaveDisabled() {
        openOneKeyLock()
        // Clearing the field puts "0" back into it, and zero minutes disables both buttons, just
        // as an empty field does.
        type("")
        assertFalse(find("开始锁机")!!.isEnabled || find("保存")!!.isEnabled)
        assertEquals("0", input().text.toString())
        type("5")
        assertTrue(find("开始锁机")!!.isEnabled && find("保存")!!.isEnabled)
        type("0")
        assertFalse(find("开始锁机")!!.isEnabled || find("保存")!!.isEnabled)
    }

    /** Delete removes the checked plan only after the confirmation. */
    @Test
    fun deleteOfAOneKeyPlanRemovesItAfterTheConfirmation() {
        openOneKeyLock()
        type("15")
        tap("保存")
        waitFor("the plan in the sheet") { find("15分钟") != null }
        tap("15分钟")
        tap("删除")
        assertTrue(texts().contains("确定删除该计划？"))
        tap("删除")
        waitFor("the plan deleted") { plans().isEmpty() }
    }

    // --- helpers of this file ---

    /** From the start: the one-key card asks for sign-in first, the second tap opens the sheet. */
    private fun openOneKeyLock() {
        // The first tap leads to sign-in and moves top away, so top is set back to the main screen
        // before the second tap.
        val main = launchAgreed()
        tap("一键锁机")
        top = main
        tap("一键锁机")
        assertTrue(texts().toString(), texts().containsAll(listOf("一键锁机", "我的计划")))
    }

    /**
     * Searches every root that roots() returns, so the field is found whether it sits in the
     * activity or in the sheet.
     */
    private fun input(): EditText = roots().firstNotNullOf { it.findViewById<EditText>(R.id.input) }

    private fun type(text: String) {
        input().setText(text)
        settle(2)
    }

    private fun click(id: Int) {
        roots().firstNotNullOf { it.findViewById<View>(id) }.performClick()
        settle()
    }

    /** The home list's cell that shows [name]. */
    private fun cell(name: String): View {
        var view: View = find(name)!!
        // Climbs from the label up to the view whose parent is the list, which is the cell itself,
        // so the long press and itemDel act on the whole cell.
        while ((view.parent as ViewGroup).id != R.id.recyclerView) view = view.parent as View
        return view
    }

    /**
     * first() takes the Flow's current value instead of collecting forever.
     */
    private fun stored() = runBlocking { koin<WhiteListRepository>().whiteListAppDao.observeAll().first() }.map { it.packageName }

    private fun plans() = runBlocking { koin<LockPlanRepository>().observeLockPlans(LockType.OneKeyLock).first() }

    /**
     * Tests treat a non-null result as "a lock has started".
     */
    private fun unfinished() = runBlocking { koin<LockHistoryRepository>().lockHistoryDao.getUnfinishedHistory().first() }
}
