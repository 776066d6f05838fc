// Stand-in for the maker's framework: the splash's next step once the app may start: the (absent) splash ad is over.
package com.ahzy.common.module

import com.anythink.core.api.ATAdInfo

class SplashNextRunnable(private val activity: AhzySplashActivity, private val adInfo: ATAdInfo?) : Runnable {
    override fun run() {
        if (!activity.isFinishing) activity.onAdFinished(adInfo)
    }
}
