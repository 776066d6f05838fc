// Stand-in for the AnyThink (TopOn) ad SDK's ATRewardVideoAutoEventListener: events of a shown
// reward video.
package com.anythink.rewardvideo.api

import com.anythink.core.api.ATAdInfo

abstract class ATRewardVideoAutoEventListener {
    abstract fun onReward(info: ATAdInfo?)
    abstract fun onRewardedVideoAdClosed(info: ATAdInfo?)
}
