package com.altetec.buwan

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): launches the manifest's launcher activity as Android would, the
 * Application first, lets the app go on (each activity it starts is started in turn), and prints the
 * screen that shows. -Dtap=A,B,... taps the views with those texts one after another, as a person
 * would, and prints the screen after each. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    private val app = RuntimeEnvironment.getApplication()
    private var top: Activity? = null

    @Test
    fun start() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launcher)
        print()
        for (text in System.getProperty("tap", "").split(',').filter { it.isNotBlank() }) {
            val view = find(roots(), text) ?: error("no view shows \"$text\"")
            println("== tap \"$text\"")
            view.performClick()
            settle()
            print()
        }
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        top = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
    }

    /** Runs what is posted and starts each activity that the app starts. */
    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(app).nextStartedActivity ?: top?.let { shadowOf(it).nextStartedActivity } ?: return
            if (next.component != null) open(next)
        }
    }

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(dialog?.window?.decorView, top?.window?.decorView)
    }

    private fun print() {
        val activity = top!!
        val fragments = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString { it.javaClass.simpleName }
        println("== screen: ${activity.javaClass.simpleName}" + (if (fragments.isNullOrEmpty()) "" else " [$fragments]")
                + (if (activity.isFinishing) " (finishing)" else ""))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("   dialog: ${it.javaClass.simpleName}") }
        roots().forEach { texts(it) }
    }

    private fun texts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("   \"${view.text}\"")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }

    private fun find(roots: List<View>, text: String): View? {
        fun walk(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return roots.firstNotNullOfOrNull { walk(it) }
    }
}
