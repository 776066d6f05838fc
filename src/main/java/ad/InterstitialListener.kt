/*
 * Screens subclass it and override only the callbacks they react to.
 */
package ad

/** What a screen hears from an interstitial ad; by default nothing is done. */
open class InterstitialListener {
    open fun onAdClosed() {}
    open fun onAdLoadFailed() {}
}
