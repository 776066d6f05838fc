/*
 * Info is null when the load failed and no ad was shown.
 */
package reward

import com.anythink.core.api.ATAdInfo

/** What a reward-ad screen hears: the ad closed, and the reward earned. */
interface RewardAdListener {
    fun onRewardedVideoAdClosed(info: ATAdInfo?)
    fun onReward(info: ATAdInfo?)
}
