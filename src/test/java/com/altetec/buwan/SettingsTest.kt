/*
 * Drives the lock-settings screen through the app's own activities: the notice, skin and track
 * choices, the penalty-amount dialog, and a plan's own copy of the settings. Pickers are started
 * for a result, so a test returns from them with backTo, which replays the finished screen's
 * result into the screen that started it. After a tap leaves a different screen in front, the test
 * sets top back by hand. Stored outcomes are read through GlobalSetting and the koin repositories,
 * and waitFor polls for them instead of reading once.
 */
package com.altetec.buwan

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.data.pojo.LockBgm
import com.altetec.buwan.data.pojo.Skin
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.repo.LockHistoryRepository
import com.altetec.buwan.data.repo.LockPlanRepository
import com.altetec.buwan.widget.ConfigItemView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

class SettingsTest : AppTest() {

    /** Notice, free skin and free track chosen on the screen go back to Home, are stored, and a new one-key lock gets them. */
    @Test
    fun noticeSkinAndTrackChosenInTheSettingsAreWhatANewOneKeyLockGets() {
        // Granted up front because this test ends by starting a one-key lock.
        grantPermissions()
        val main = launchAgreed()
        tap("锁机设置")
        // Kept so that backTo can hand the skin and music pickers' results to this settings
        // screen.
        val settings = top!!
        input(R.id.notice).setText("今天不玩手机")
        tap("锁屏皮肤")
        // Skin cells show no name to tap, so the first free skin is picked by its adapter
        // position.
        pick(Skin.list.indexOfFirst { it.isFree })
        backTo(settings)
        tap("锁屏音乐")
        tap("miss the sunset")
        backTo(settings)
        // The message is the whole text list, so a failure shows what the screen held instead.
        assertTrue(texts().toString(), texts().containsAll(listOf("今天不玩手机", "默认", "miss the sunset")))
        click(R.id.back)
        backTo(main)
        // LockBgm.list[1] is the track tapped above by its title. The stored setting must equal
        // all three choices.
        val chosen = GlobalSetting("今天不玩手机", Skin.list.first { it.isFree }, LockBgm.list[1])
        waitFor("the stored setting") { GlobalSetting.loadSetting() == chosen }

        // The first tap on the card leads somewhere else (sign-in, as the next test notes). So top
        // is set back to main and the card is tapped again to open its sheet.
        tap("一键锁机")
        top = main
        tap("一键锁机")
        input(R.id.input).setText("25")
        settle(2)
        tap("开始锁机")
        // The started lock shows up as an unfinished history row, and that row carries the setting
        // the lock was given.
        waitFor("the lock's history row") { unfinished() != null }
        assertEquals(chosen, unfinished()!!.lockSetting)
    }

    /** A paid skin or track sends an unpaid user to the purchase screen; a VIP gets it. */
    @Test
    fun paidSkinAndTrackOpenBuyVipForAnUnpaidUserAndAreAVipsToChoose() {
        val main = launchAgreed()
        tap("一键锁机") // signs in, so the VIP flag can be set below
        top = main
        tap("锁机设置")
        val settings = top!!
        // The same paid index is picked twice: once while unpaid and once as a VIP.
        val paid = Skin.list.indexOfFirst { !it.isFree }
        tap("锁屏皮肤")
        pick(paid)
        assertEquals("FragmentAttachActivity [BuyVipActivity]", screen())
        // An unpaid pick starts the purchase screen instead of choosing. The settings screen is
        // made top again so the music picker opens from it.
        top = settings
        tap("锁屏音乐")
        tap("安静的午后")
        assertEquals("FragmentAttachActivity [BuyVipActivity]", screen())

        // Sets the VIP flag directly in the shared live data. This needs the sign-in above, since
        // otherwise value is null and !! throws.
        AhzyGlobalLiveData.oAhzyUserLiveData.value!!.mStatus = true
        top = settings
        tap("锁屏皮肤")
        pick(paid)
        backTo(settings)
        tap("锁屏音乐")
        tap("安静的午后")
        backTo(settings)
        assertTrue(texts().toString(), texts().containsAll(listOf(Skin.list[paid].name, "安静的午后")))
    }

    /** The amount checked in the dialog is what the row shows; reopened, the dialog keeps it checked. */
    @Test
    fun theAmountPickedInTheDialogIsTheOneTheScreenShows() {
        launchAgreed()
        tap("锁机设置")
        tap("罚金金额")
        // The choices run 0 to 25 in steps of 5: 0元, 5元, 10元, 15元, 20元 and 25元.
        assertTrue(texts().toString(), texts().containsAll((0..25 step 5).map { "${it}元" }))
        tap("15元")
        tap("确定")
        // The amount row shows the bare number, without 元.
        assertEquals("15", top!!.findViewById<ConfigItemView>(R.id.amount)!!.getText())
        tap("罚金金额")
        // Confirming again without tapping a choice still gives 15, so the dialog reopened with 15
        // checked.
        tap("确定")
        assertEquals("15", top!!.findViewById<ConfigItemView>(R.id.amount)!!.getText())
    }

    /** A plan's editor opens the same screen for the plan's own setting: the plan keeps the change, the global default stays. */
    @Test
    fun aPlansEditorChangesOnlyThatPlansSetting() {
        val main = launchAgreed()
        tap("定时锁机")
        top = main
        tap("定时锁机")
        val editor = top!!
        tap("锁机设置")
        input(R.id.notice).setText("早起")
        click(R.id.back)
        backTo(editor)
        input(R.id.title).setText("Morning")
        tap("开始时间")
        tap("确定")
        input(R.id.minutes).setText("30")
        tap("一")
        tap("保存")
        val plans = koin<LockPlanRepository>().observeLockPlans(LockType.Regular)
        waitFor("the plan stored") { runBlocking { plans.first() }.isNotEmpty() }
        assertEquals("早起", runBlocking { plans.first() }.single().setting.notice)
        // The global notice keeps its default, so the plan's edit never reached GlobalSetting.
        assertEquals("坚持就是胜利✌️", GlobalSetting.loadSetting().notice)
    }

    // --- helpers of this file ---

    private val requests = mutableListOf<ShadowActivity.IntentForResult>()

    /**
     * The screen in front has finished: hands its result to [caller] under the request code it was started with.
     * (Not receiveResult: it finds the code by the intent's filter, which is one and the same for every
     * FragmentAttachActivity page, so the newest request would win.)
     */
    private fun backTo(caller: Activity) {
        // The screen in front must already be finishing, having set its result.
        val done = top!!
        assertTrue(done.isFinishing)
        // Moves every start-for-result recorded on caller into requests, so requests from earlier
        // calls stay findable. The reversal makes last() below take the newest match, given that
        // the shadow yields the newest request first.
        requests += generateSequence { shadowOf(caller).nextStartedActivityForResult }.toList().asReversed()
        // The INTENT_FRAGMENT_NAME extra tells pages that share one filter apart. If nothing
        // matches, last throws NoSuchElementException.
        val request = requests.last {
            it.intent.filterEquals(done.intent) &&
                it.intent.getStringExtra("INTENT_FRAGMENT_NAME") == done.intent.getStringExtra("INTENT_FRAGMENT_NAME")
        }
        // Delivers the finished screen's result code and data to caller as the system would.
        shadowOf(caller).callOnActivityResult(request.requestCode, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        top = caller
        settle()
    }

    /** Taps the [position]th cell of the list in front (the skin cells show the skin, not its name). */
    private fun pick(position: Int) {
        // Works only for a bound cell. An off-screen position gives a null holder, and !! throws.
        top!!.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /**
     * Searches every window root, not only top, so a field outside top's own window is found too.
     * A ConfigItemView gives its inner EditText; any other view must be an EditText itself.
     */
    private fun input(id: Int): EditText = roots().firstNotNullOf { it.findViewById<View>(id) }.let {
        (it as? ConfigItemView)?.getEditTextView() ?: it as EditText
    }

    private fun click(id: Int) {
        roots().firstNotNullOf { it.findViewById<View>(id) }.performClick()
        settle()
    }

    /**
     * The started but unfinished lock, or null while none is stored.
     */
    private fun unfinished() = runBlocking {
        koin<LockHistoryRepository>().lockHistoryDao.getUnfinishedHistory().first()
    }
}
