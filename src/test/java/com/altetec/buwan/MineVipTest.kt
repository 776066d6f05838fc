/*
 * Covers the Mine tab, sign-in and the purchase paths. Tests launch the main screen, tap by text,
 * and check the screen name, toasts, the clipboard and the global user live data. Sign-in is an
 * activity that finishes on its own, so signIn checks that it opened and then puts top back on the
 * screen that was tapped. After sign-in the user is a plain one, and in these tests paying never
 * makes the user VIP.
 */
package com.altetec.buwan

import android.content.ClipboardManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.altetec.buwan.module.home.HomeFragment
import com.altetec.buwan.module.onekeylock.OneKeyLockDialogFragment
import com.altetec.buwan.util.isUserLoggedIn
import config.UrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MineVipTest : AppTest() {

    /**
     * The name a signed-in user shows, read from the app's strings.
     */
    private val userName get() = app.getString(R.string.ahzy_local_user_name)

    /** The main screen on the Mine tab, signed out. */
    private fun openMine() {
        launchAgreed()
        tapTab("我的")
        assertEquals("MainActivity [MineFragment]", screen())
    }

    /** Taps [text] where it opens the sign-in, which signs in and closes, back to the screen of the tap. */
    private fun signIn(text: String) {
        val before = top
        tap(text)
        // The sign-in page must already be finishing: it signs in and closes without any tap.
        assertTrue(screen(), top is WeChatLoginActivity && top!!.isFinishing)
        // top still points at the finished sign-in page, so it is set back by hand.
        top = before
    }

    @Test
    fun mineSignsInThroughTheSignInAndThenBuyNowOpensThePurchase() {
        openMine()
        assertTrue(texts().contains("登录/注册"))
        assertTrue(texts().contains(app.getString(R.string.buy_now)))

        signIn("登录/注册")
        assertEquals("MainActivity [MineFragment]", screen())
        waitFor("the user's name") { userName in texts() }
        assertFalse("登录/注册" in texts())
        // Signed in is not VIP: the VIP line still invites, buy now still shows.
        assertTrue(texts().contains("开通VIP会员，解锁全部功能"))

        tap(app.getString(R.string.buy_now))
        assertEquals("FragmentAttachActivity [BuyVipActivity]", screen())
    }

    @Test
    fun payWithTheBillingStandInLeavesTheUserNonVip() {
        openMine()
        signIn("登录/注册")
        tap(app.getString(R.string.buy_now))
        assertTrue(texts().containsAll(listOf("月度会员", "年度会员")))
        tap(app.getString(R.string.pay_alipay))
        tap(app.getString(R.string.pay_now))

        // Paying shows the unavailable toast and the page stays, with the user's status still not
        // VIP.
        assertEquals(app.getString(R.string.ahzy_pay_unavailable), ShadowToast.getTextOfLatestToast())
        assertEquals("FragmentAttachActivity [BuyVipActivity]", screen())
        assertFalse(AhzyGlobalLiveData.oAhzyUserLiveData.value!!.mStatus)
        assertFalse(isUserLoggedIn())
    }

    @Test
    fun homeVipEntryShowsTheBenefitsDialogClosedByItsClose() {
        launchAgreed()
        tap("开通会员")
        assertTrue(texts().contains(app.getString(R.string.vip_buy_dialog)))
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's own close view, once clicked and settled, must dismiss it.
        dialog.findViewById<View>(R.id.close)!!.performClick()
        settle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun mineRowsOpenWhatTheyNameAndAccountSettingsOnlyWhenSignedIn() {
        openMine()
        val main = top!!
        // Each row opens a page that moves top; back() returns top to the main screen and settles
        // before the next tap.
        fun back() { top = main; settle() }

        tap("意见反馈")
        assertEquals("FragmentAttachActivity [FeedbackFragment]", screen())
        back()
        tap("用户协议")
        assertEquals("FragmentContainActivity [WebPageFragment]", screen())
        assertEquals(UrlConfig.userUrl, top!!.intent.getStringExtra("url"))
        back()
        tap("隐私政策")
        assertEquals("FragmentContainActivity [WebPageFragment]", screen())
        assertEquals(UrlConfig.privacyUrl, top!!.intent.getStringExtra("url"))
        back()
        tap("联系我们")
        // The contact row copies an address to the clipboard, and only its "@" is checked.
        assertTrue(app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.contains("@"))
        tap("版本更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())

        tap("账号设置")
        // Signed out, account settings only shows the toast and stays on Mine.
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        assertEquals("MainActivity [MineFragment]", screen())
        signIn("登录/注册")
        tap("账号设置")
        assertEquals("FragmentAttachActivity [AccountSettingFragment]", screen())
        assertTrue(texts().contains(userName))
    }

    @Test
    fun tabsSwitchTheirFragments() {
        launchAgreed()
        tapTab("统计")
        assertEquals("MainActivity [StatisticsFragment]", screen())
        tapTab("我的")
        assertEquals("MainActivity [MineFragment]", screen())
        tapTab("首页")
        assertEquals("MainActivity [HomeFragment]", screen())
    }

    @Test
    fun theLoginGateOpensAfterSignInWhileVipStaysOff() {
        launchAgreed()
        // The home fragment is taken up front so that its child fragments can be checked across
        // taps.
        val home = (top as FragmentActivity).supportFragmentManager.fragments.single { it is HomeFragment }
        // Signed out: the gate opens the sign-in instead, which signs in a plain user.
        signIn("一键锁机")
        // The first tap only signed the user in; no one-key sheet was added.
        assertNull(home.childFragmentManager.findFragmentByTag("one_key_lock"))
        assertEquals(userName, AhzyGlobalLiveData.oAhzyUserLiveData.value?.nickName)

        tap("一键锁机")
        // Now signed in, the same tap adds the sheet under the one_key_lock tag.
        assertTrue(home.childFragmentManager.findFragmentByTag("one_key_lock") is OneKeyLockDialogFragment)
        assertFalse(isUserLoggedIn())
    }
}
