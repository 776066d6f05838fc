/*
 * Static entry points over QMUIStatusBarHelper, with several alias names mapping onto the same two
 * calls: translucent layout and status-bar text color.
 */
package display

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Status bar style for the app's screens, done by QMUI's status-bar helper. The height is
 * cached here once it has been read (-1 until then).
 */
object ActivityBarHelper {

    @JvmStatic
    var statusBarHeight = -1

    /** Content is laid out under a transparent status bar. */
    @JvmStatic
    fun setImmersionStatusBar(activity: Activity) {
        QMUIStatusBarHelper.translucent(activity)
    }

    /** Light (white) status bar text, for dark backgrounds. */
    @JvmStatic
    fun setLightStatusText(activity: Activity) {
        // The QMUI call names the bar's mode, not the text color, so dark mode gives the light
        // text.
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }

    /** Dark status bar text, for light backgrounds. */
    @JvmStatic
    fun setDarkStatusText(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    @JvmStatic
    fun applyWindowStyle(activity: Activity) = setImmersionStatusBar(activity)

    /**
     * A null activity is ignored, so callers may pass one that is no longer available.
     */
    @JvmStatic
    fun applyBarStyle(activity: Activity?) {
        if (activity != null) setDarkStatusText(activity)
    }

    @JvmStatic
    fun initBar(activity: Activity) = setImmersionStatusBar(activity)

    @JvmStatic
    fun updateBar(activity: Activity) = setDarkStatusText(activity)

    /** Transparent status bar with dark text. */
    @JvmStatic
    fun setup(activity: Activity) {
        setImmersionStatusBar(activity)
        setDarkStatusText(activity)
    }
}
