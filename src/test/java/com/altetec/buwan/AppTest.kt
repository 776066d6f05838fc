/*
 * Base for Robolectric tests that run the real app with the main looper paused, so posted work
 * runs only when a helper idles it. open takes an activity through its whole start-up, then settle
 * keeps idling and opening every activity the app started, so top ends as the newest and opened
 * keeps their order. find, tap and texts search the showing dialog and the top activity by visible
 * text, while waitFor polls for background results. stopApp resets Koin, the database and the user
 * holders, so each test builds them anew.
 */
package com.altetec.buwan

import android.app.Activity
import android.app.Dialog
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.session.UserStore
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.altetec.buwan.data.db.AppDatabase
import preference.PreferenceHelper
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * What the app's tests share: the app started the way Android starts it (the manifest's launcher,
 * the Application first), each activity it starts opened in turn, and taps by visible text.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {

    /**
     * Robolectric builds this Application from the manifest before each test, so its onCreate has
     * already run.
     */
    protected val app = RuntimeEnvironment.getApplication()

    /** The activity in front. */
    protected var top: Activity? = null

    /** Every activity opened, in order. */
    protected val opened = mutableListOf<Activity>()

    /** Each test is a fresh install: Koin, the database and the signed-in user go with the Application. */
    @After
    fun stopApp() {
        // Stops the global Koin so the next test's Application can start it again; starting a
        // second Koin while one runs throws.
        stopKoin()
        // The database singleton sits in a static field named instance; it is closed and set to
        // null by reflection so the next test opens a new one.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.also {
            (it.get(null) as AppDatabase?)?.close()
            it.set(null, null)
        }
        UserStore.currentUser = null
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
    }

    /** Starts the app from the manifest's launcher and lets it go on. */
    protected fun launch(): Activity {
        // The intent names the manifest's MAIN and LAUNCHER activity; the !! fails the test when
        // there is none.
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return top!!
    }

    /** Starts the app with the user agreement already accepted, as on every start after the first. */
    protected fun launchAgreed(): Activity {
        // commit writes synchronously, so the flag is stored before the first activity reads it.
        UserStore.getSharedPrefs(app).edit().putBoolean("sp_is_agreement", true).commit()
        PreferenceHelper.put(app, "first_launch", false)
        return launch()
    }

    protected fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup drives create, start, postCreate, resume and visible, so the activity is on screen
        // before settle.
        top = Robolectric.buildActivity(cls, intent).setup().get()
        opened += top!!
        // open and settle call each other, so a chain of starts is followed until no new activity
        // is started.
        settle()
    }

    /** Runs what is posted, waits a little for background work, and opens each activity that the app starts. */
    protected fun settle(rounds: Int = 20) {
        // With nothing started, 20 rounds with 20 ms sleeps give background work about 400 ms.
        repeat(rounds) {
            ShadowLooper.idleMainLooper()
            // Robolectric hands the most recent start first: open them in the order they were started.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            // Implicit intents are drained from the queue but never opened.
            started.filter { it.component != null }.forEach { open(it) }
            if (started.isEmpty()) Thread.sleep(20)
        }
    }

    /** Waits, running the main looper, until [done] holds (Room and coroutines work off the main thread). */
    protected fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * The dialog is listed first, and only while it shows, so searches prefer it over the activity
     * beneath.
     */
    protected fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(dialog?.window?.decorView, top?.window?.decorView)
    }

    /** The visible view showing [text], in the dialog in front or the activity. */
    protected fun find(text: String): View? {
        fun walk(v: View): View? {
            // A hidden view hides its whole subtree, so its children are not searched.
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return roots().firstNotNullOfOrNull { walk(it) }
    }

    /** Taps the view showing [text] (or its clickable parent), as a person would. */
    protected fun tap(text: String) {
        var view: View? = find(text) ?: error("no view shows \"$text\"")
        // Climbs to the nearest clickable ancestor, as a touch on a label reaches its row; with
        // none, the !! below fails.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /**
     * Taps the main screen's tab showing [text]. Robolectric's TabHost shadow puts the tab buttons into
     * the host without their click listener, so the tab is selected by its position, as the tap would.
     */
    protected fun tapTab(text: String) {
        var view: View = find(text) ?: error("no tab shows \"$text\"")
        // Climbs to the TabHost's direct child, the tab button; a view outside any TabHost fails
        // on the cast.
        while (view.parent !is TabHost) view = view.parent as View
        val host = view.parent as TabHost
        // The host also holds the tab widget and the content frame; dropping those leaves the
        // buttons in order, so with children tabs, content, A and B, tapping B selects index 1.
        val indicators = (0 until host.childCount).map { host.getChildAt(it) }
            .filter { it.id != android.R.id.tabs && it.id != android.R.id.tabcontent }
        // Setting currentTab fires the host's tab change listener, as a real tap would.
        host.currentTab = indicators.indexOf(view)
        settle()
    }

    /** What the app's Koin holds, as the app's classes get it. */
    protected inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Grants the two permissions a lock asks for: drawing over other apps and usage access. */
    protected fun grantPermissions() {
        ShadowSettings.setCanDrawOverlays(true)
        val now = System.currentTimeMillis()
        // One daily record for the app's own package, spanning the last minute, so usage queries
        // return something.
        val stats = ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(app.packageName)
            .setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).build()
        shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
            .addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats)
    }

    /** Installs an app that the launcher lists. */
    protected fun installLauncherApp(pkg: String, label: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component).nonLocalizedLabel = label
        shadowOf(app.packageManager).addIntentFilterForActivity(
            component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Every visible text of the screen in front. */
    protected fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return out
    }

    /** The screen in front: the activity, its visible fragments, and the dialog if one shows. */
    protected fun screen(): String {
        val activity = top!!
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString { it.javaClass.simpleName }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        // Shape: activity name, then fragment names in brackets, then the dialog class after a
        // plus; each optional part is left out when empty.
        return activity.javaClass.simpleName + (if (fragments.isNullOrEmpty()) "" else " [$fragments]") +
            (if (dialog != null) " + ${dialog.javaClass.simpleName}" else "")
    }
}
