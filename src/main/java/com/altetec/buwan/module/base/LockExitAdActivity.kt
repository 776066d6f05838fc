/*
 * Shows one auto-loading reward video. When the ad is closed, the activity finishes, and an earned
 * reward calls the lock service's bindAndQuit. onCreate registers the placement with the auto-ad
 * SDK, and it initialises the SDK first if the helper knows no placement yet. It then shows the ad
 * at once if the ad is ready and the page is in the foreground. Otherwise it only sets the
 * helper's showWhenLoaded flag. onPause and onResume keep pageState current.
 */
package com.altetec.buwan.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.module.common.PageState
import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.altetec.buwan.module.lock.LockService
import pagestate.PageStateProvider
import reward.RewardAdHelper
import reward.RewardAdInitCallback
import reward.RewardAdListener

// exit激励广告独立Activity
class LockExitAdActivity : AppCompatActivity(), PageStateProvider {

    companion object {
        const val defaultCode = 0

    }

    // 页面状态
    override var pageState = PageState.FOREGROUND

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = RewardAdHelper(
            this,
            this,
            object : RewardAdListener {
                // Closing the ad ends this activity whether or not a reward was earned.
                override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                    finish()
                }

                override fun onReward(info: ATAdInfo?) {
                    // Only an earned reward reaches the lock service.
                    LockService.ServiceStarter.run {
                        bindAndQuit(this@LockExitAdActivity)
                    }
                }
            })
        val placementId = "YOUR_PLACEMENT_ID"
        val placementIds = helper.placementIds
        val activity = helper.activity
        // first placement initialises the auto-loading reward video
        if (placementIds.isEmpty()) {
            placementIds.add(placementId)
            ATRewardVideoAutoAd.init(activity, arrayOf(placementId), RewardAdInitCallback(helper, null))
        }
        // This also runs after the branch above, but then it does nothing because the placement
        // was just added.
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATRewardVideoAutoAd.addPlacementId(placementId)
        }
        // True when the ad is not ready yet, and in that case it is not shown here.
        helper.showWhenLoaded = !ATRewardVideoAutoAd.isAdReady(placementId)
        if (!helper.showWhenLoaded && helper.pageStateProvider.pageState == PageState.FOREGROUND) {
            ATRewardVideoAutoAd.show(activity, placementId, helper.eventListener)
        }
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
