/*
 * Holds what RewardAdInitCallback needs to show a loaded reward video: the activity, the page
 * state, the pending-show flag and an event listener.
 */
package reward

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import pagestate.PageStateProvider

/**
 * Shows the auto-loading reward video for [activity] while [pageStateProvider] is in the
 * foreground, and passes its close and reward events on to [listener].
 */
class RewardAdHelper(
    val activity: Activity,
    val pageStateProvider: PageStateProvider,
    val listener: RewardAdListener,
) {
    /** Placements handed to the reward video so far, shared by all helpers. */
    val placementIds: MutableList<String> get() = trackedPlacementIds

    /** Show as soon as an ad has loaded (set when none was ready). */
    var showWhenLoaded = false

    /**
     * Made once per helper and handed to every show call, so each ad shown for this helper reports
     * reward and close events to the same listener.
     */
    val eventListener = object : ATRewardVideoAutoEventListener() {
        override fun onReward(info: ATAdInfo?) = listener.onReward(info)
        override fun onRewardedVideoAdClosed(info: ATAdInfo?) = listener.onRewardedVideoAdClosed(info)
    }

    private companion object {
        val trackedPlacementIds = ArrayList<String>()
    }
}
