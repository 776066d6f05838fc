/*
 * The ad SDK calls this with each auto-load result. onLoaded always hears of the load first. The
 * show flag means a request made before any ad was ready is served by the first load that arrives
 * while the page is in front.
 */
package reward

import com.ahzy.topon.module.common.PageState
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

/**
 * Load results of the reward video: a loaded ad is shown if the helper waits for one and its page
 * is in the foreground; a failed load ends the ad as closed, with no reward.
 */
class RewardAdInitCallback(
    private val helper: RewardAdHelper,
    private val onLoaded: ((String) -> Unit)?,
) : ATRewardVideoAutoLoadListener {

    override fun onRewardVideoAutoLoaded(placementId: String) {
        onLoaded?.invoke(placementId)
        if (helper.showWhenLoaded && helper.pageStateProvider.pageState == PageState.FOREGROUND) {
            // Cleared before showing so a later load shows no second ad.
            helper.showWhenLoaded = false
            ATRewardVideoAutoAd.show(helper.activity, placementId, helper.eventListener)
        }
    }

    override fun onRewardVideoAutoLoadFail(placementId: String, adError: AdError) {
        helper.listener.onRewardedVideoAdClosed(null)
    }
}
