/*
 * Holds an activity, an optional page-state provider and a listener. The companion functions are
 * the only operations, and they touch nothing but the listener, which they call synchronously on
 * the calling thread.
 */
package ad

import android.app.Activity
import pagestate.PageStateProvider

/**
 * Interstitial ad for [activity]. No ad network is served, so no interstitial ever loads: start
 * reports the failed load to the listener and nothing is shown.
 */
class InterstitialAdHelper private constructor(
    val activity: Activity,
    val pageStateProvider: PageStateProvider?,
    val listener: InterstitialListener,
) {
    /**
     * With no listener given, the default InterstitialListener absorbs the failed load, so the
     * call has no visible effect.
     */
    constructor(activity: Activity, pageStateProvider: PageStateProvider) :
        this(activity, pageStateProvider, InterstitialListener())

    /**
     * pageStateProvider stays null on this path.
     */
    constructor(activity: Activity, listener: InterstitialListener) : this(activity, null, listener)

    companion object {
        /** Loads an interstitial; with no ad network the load fails at once. */
        @JvmStatic
        fun start(helper: InterstitialAdHelper) {
            helper.listener.onAdLoadFailed()
        }

        /** Loads and shows an interstitial; none loads, so nothing is shown. */
        @JvmStatic
        fun show(helper: InterstitialAdHelper) = start(helper)
    }
}
