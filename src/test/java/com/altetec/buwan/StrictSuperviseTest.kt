/*
 * Exercises the strict and supervise plans end to end: the editors, the sheets that list plans,
 * the VIP limit on a fourth plan, and the password a supervise lock keeps. addPlans seeds plans
 * through LockPlanDao. Results are read back through the plan and history repositories and polled
 * with waitFor. openStrict and openSupervise keep the launched activity in main, so a test can
 * return to it after a sheet or purchase screen comes to the front. settingsNotice returns the
 * settings screen's result to the editor, so the saved plan carries that notice.
 */
package com.altetec.buwan

import android.app.Activity
import android.view.View
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.LockPlan
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.widget.ConfigItemView
import com.maning.pswedittextlibrary.MNPasswordEditText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StrictSuperviseTest : AppTest() {

    /** No strict plan yet: the editor opens; its repeat rows show only in loop mode; its lock settings come back (request 345); save and activate leaves it the one active plan. */
    @Test
    fun aStrictPlanSavedAndActivatedFromItsEditorIsTheOneActivePlan() {
        // R is already active, so saving S as active must take that flag away from it.
        addPlans(LockType.Regular, "R", active = "R")
        openStrict()
        assertEquals("FragmentAttachActivity [StrictModeActivity]", screen())
        // The repeat rows stay hidden until the loop option is tapped.
        assertFalse(field(R.id.repeatTimes).isShown)
        tap("循环")
        assertTrue(field(R.id.repeatTimes).isShown && field(R.id.repeatInterval).isShown)
        field(R.id.title).getEditTextView().setText("S")
        field(R.id.minutes).getEditTextView().setText("30")
        settingsNotice("Stay off")
        tap("保存并激活")
        // Only S stays active across all types: activating a strict plan also deactivated the
        // Regular plan R.
        waitFor("S the one active plan") { allPlans().filter { it.isActive }.map { it.title } == listOf("S") }
        // allPlans sorts by id, so R, which was stored first, comes before S.
        assertEquals(listOf("R", "S"), allPlans().map { it.title })
        assertEquals("Stay off", plans(LockType.Strict).single().setting.notice)
    }

    /** The strict sheet: a long press toggles delete mode, edit opens the checked plan in the editor, activate makes it the active one, delete asks first. */
    @Test
    fun theStrictSheetEditsActivatesAndDeletesPlans() {
        addPlans(LockType.Strict, "A", "B", active = "A")
        grantPermissions()
        openStrict()
        // del belongs to A's row, yet the long presses on B show and hide it, so delete mode
        // covers the whole sheet.
        val del = row("A").findViewById<View>(R.id.itemDel)!!
        // The first long press turns delete mode on, and the second turns it off.
        assertEquals(listOf(true, false), (1..2).map { row("B").performLongClick(); settle(); del.isShown })
        // Tapping the title checks B, and edit and activate then act on the checked plan.
        tap("B")
        tap("编辑")
        assertEquals("B", field(R.id.title).getText())
        field(R.id.minutes).getEditTextView().setText("60")
        tap("保存")
        // A keeps the 45 minutes that addPlans gives every plan. Only B changed.
        waitFor("B saved with 60 minutes") { plans(LockType.Strict).map { it.title to it.lockTime } == listOf("A" to 45, "B" to 60) }

        top = main // B is still checked
        tap("激活")
        waitFor("B the only active plan") { plans(LockType.Strict).filter { it.isActive }.map { it.title } == listOf("B") }

        tap("严格模式") // the sheet closed on activating
        deleteAfterConfirmation("A")
        waitFor("A deleted") { plans(LockType.Strict).map { it.title } == listOf("B") }
    }

    /** An unpaid user's fourth plan opens the purchase screen, on the strict sheet and on the supervise sheet. */
    @Test
    fun theFourthPlanSendsAnUnpaidUserToBuyVip() {
        // Three plans of each kind are stored, so the next 新增 on either sheet asks for a fourth.
        addPlans(LockType.Strict, "A", "B", "C")
        addPlans(LockType.Supervise, "D", "E", "F")
        openStrict()
        tap("新增")
        assertTrue(screen(), screen().startsWith("FragmentAttachActivity [BuyVipActivity]"))

        // A fresh launch, which replaces main.
        openSupervise()
        tap("新增")
        assertTrue(screen(), screen().startsWith("FragmentAttachActivity [BuyVipActivity]"))

        top = main
        // The VIP flag is set on the signed-in user, whose value must not be null. After that, the
        // same 新增 opens the editor.
        AhzyGlobalLiveData.oAhzyUserLiveData.value!!.mStatus = true
        tap("新增")
        assertTrue(screen(), screen().startsWith("FragmentAttachActivity [SuperviseModeActivity]"))
    }

    /** The supervise editor takes its lock settings (request 345); save and activate asks for a 4-digit password, then writes a running lock that keeps it. */
    @Test
    fun aSupervisePlanActivatedWithATypedPasswordWritesARunningLockKeepingIt() {
        openSupervise()
        assertEquals("FragmentAttachActivity [SuperviseModeActivity]", screen())
        field(R.id.title).getEditTextView().setText("S")
        field(R.id.minutes).getEditTextView().setText("30")
        settingsNotice("Call me")
        tap("保存并激活")
        // Kept to watch its enabled state while the password is typed.
        val confirm = find("确定")!!
        typePassword("123")
        // Three digits leave confirm disabled; it enables only at four.
        assertFalse(confirm.isEnabled)
        typePassword("1234")
        assertTrue(confirm.isEnabled)
        tap("确定")
        waitFor("the running lock") { unfinished() != null }
        // 30 minutes is stored as 1,800,000 ms. The typed password is kept in extData under pwd,
        // next to the notice set through settingsNotice.
        assertEquals(listOf(LockType.Supervise, 30 * 60_000, "1234", "Call me"),
            unfinished()!!.let { listOf(it.lockType, it.lockTimeLength, it.extData["pwd"], it.lockSetting.notice) })
        assertEquals(listOf("S"), plans(LockType.Supervise).map { it.title })
    }

    /** The supervise sheet: delete asks first; activate asks for the password the same way and writes the running lock. */
    @Test
    fun theSuperviseSheetDeletesAndActivatesWithThePassword() {
        addPlans(LockType.Supervise, "A", "B")
        grantPermissions()
        openSupervise()
        deleteAfterConfirmation("A")
        waitFor("A deleted") { plans(LockType.Supervise).map { it.title } == listOf("B") }

        // Deleting closed the sheet. Opening it again shows the warning first, as on the first
        // opening.
        tap("监督模式") // opened again
        tap("知道了")
        tap("B")
        tap("激活")
        typePassword("4321")
        tap("确定")
        waitFor("the running lock") { unfinished() != null }
        // 45 minutes from addPlans is 2,700,000 ms. The password comes from the sheet's dialog
        // just as it does from the editor's.
        assertEquals(listOf(LockType.Supervise, 45 * 60_000, "4321"),
            unfinished()!!.let { listOf(it.lockType, it.lockTimeLength, it.extData["pwd"]) })
    }

    // --- helpers of this file ---

    private lateinit var main: Activity

    /** From the start: the card asks for sign-in first, the second tap opens the editor or the sheet. */
    private fun openStrict() {
        // Each call launches afresh, and main holds the activity that tests return to.
        main = launchAgreed()
        tap("严格模式")
        // Sign-in leaves another screen in front, so main is made top before the second tap.
        top = main
        tap("严格模式")
    }

    /** From the start: the warning first, then the editor or the sheet. */
    private fun openSupervise() {
        main = launchAgreed()
        tap("监督模式")
        tap("知道了")
    }

    /** The editor's lock settings (request 345): the settings screen's notice comes back to the editor. */
    private fun settingsNotice(notice: String) {
        // Kept so it can receive the result and become top again.
        val editor = top!!
        tap("锁机设置")
        assertEquals("FragmentAttachActivity [GlobalSettingActivity]", screen())
        field(R.id.notice).getEditTextView().setText(notice)
        top!!.onBackPressed()
        // receiveResult matches the request by the intent's filter. Only the settings page was
        // started from this editor, so the match is unambiguous here.
        shadowOf(editor).receiveResult(top!!.intent, shadowOf(top).resultCode, shadowOf(top).resultIntent)
        top = editor
    }

    /** The sheet's row of the plan [title]. */
    private fun row(title: String): View {
        var cell = find(title)!!
        // Climbs from the title's text view up to the list's direct child, which is the row. A
        // title outside the list ends in a failed cast.
        while ((cell.parent as View).id != R.id.recyclerView) cell = cell.parent as View
        return cell
    }

    /** The sheet's delete mode: a long press shows the delete button; the plan goes only after the confirmation. */
    private fun deleteAfterConfirmation(title: String) {
        val cell = row(title)
        cell.performLongClick()
        settle()
        cell.findViewById<View>(R.id.itemDel)!!.performClick()
        settle()
        assertTrue(texts().any { it.startsWith("确定删除该计划？") }) // a message, or a title (QMUI appends a zero-width space)
        tap("删除")
    }

    private fun typePassword(pwd: String) {
        // Searches all window roots, since the field may not sit in top's window.
        roots().firstNotNullOf { it.findViewById<MNPasswordEditText>(R.id.pwdEditText) }.setText(pwd)
        settle(2)
    }

    /**
     * The ConfigItemView with id on the top screen. !! throws if it is absent.
     */
    private fun field(id: Int) = top!!.findViewById<ConfigItemView>(id)!!

    /** Stored beforehand: plans of [type], 45 minutes, [active] the active one. */
    private fun addPlans(type: LockType, vararg titles: String, active: String? = null) = runBlocking {
        val dao = koin<LockPlanRepository>().lockPlanDao
        titles.forEach { title ->
            val id = dao.insertLockPlan(LockPlan(lockTime = 45, lockType = type, title = title,
                setting = GlobalSetting.loadSetting(), repeatAtTime = "08:00", isActive = title == active))
            // The active plan is stored with isActive set and is also passed, by its new id, to
            // activateLockPlan.
            if (title == active) dao.activateLockPlan(id)
        }
    }

    private fun unfinished() = runBlocking { koin<LockHistoryRepository>().lockHistoryDao.getUnfinishedHistory().first() }

    /**
     * The current list of that type's plans: the flow's first value.
     */
    private fun plans(type: LockType) = runBlocking { koin<LockPlanRepository>().observeLockPlans(type).first() }

    /**
     * Every type's plans merged into one list and ordered by id.
     */
    private fun allPlans() = LockType.values().flatMap { plans(it) }.sortedBy { it.id }
}
