// Stand-in for the AnyThink (TopOn) ad SDK's ATRewardVideoAutoLoadListener: load results of the
// auto-loading reward video.
package com.anythink.rewardvideo.api

import com.anythink.core.api.AdError

interface ATRewardVideoAutoLoadListener {
    fun onRewardVideoAutoLoaded(placementId: String)
    fun onRewardVideoAutoLoadFail(placementId: String, adError: AdError)
}
