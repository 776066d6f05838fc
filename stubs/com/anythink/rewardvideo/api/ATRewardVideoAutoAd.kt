// Stand-in for the AnyThink (TopOn) ad SDK's ATRewardVideoAutoAd (auto-loading reward video).
// No ad network is served here: every load fails (reported on the main thread, as the SDK
// does), no ad is ever ready, show() shows nothing and nothing is ever rewarded.
package com.anythink.rewardvideo.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.anythink.core.api.AdError

object ATRewardVideoAutoAd {

    private var loadListener: ATRewardVideoAutoLoadListener? = null

    @JvmStatic
    fun init(context: Context, placementIds: Array<String>, listener: ATRewardVideoAutoLoadListener?) {
        loadListener = listener
        placementIds.forEach { load(it) }
    }

    @JvmStatic
    fun addPlacementId(vararg placementIds: String) {
        placementIds.forEach { load(it) }
    }

    @JvmStatic
    fun isAdReady(placementId: String): Boolean = false

    @JvmStatic
    fun show(activity: Activity, placementId: String, listener: ATRewardVideoAutoEventListener?) {
        // No ad is loaded, so there is nothing to show.
    }

    private fun load(placementId: String) {
        val listener = loadListener ?: return
        Handler(Looper.getMainLooper()).post {
            listener.onRewardVideoAutoLoadFail(placementId, AdError())
        }
    }
}
