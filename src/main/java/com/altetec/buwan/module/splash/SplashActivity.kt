/*
 * Splash screen built on `AhzySplashActivity`, which decides when `navigateNext` runs. Unless
 * `skipNavigation` is set, it starts `MainActivity`. On the first launch it also records that
 * launch and, if the feature switch allows, opens the guide fragment above the main screen. The
 * splash always finishes itself. After the splash ad ends, an interstitial ad is started.
 */
package com.altetec.buwan.module.splash

import android.content.Intent
import android.os.Bundle
import ad.InterstitialAdHelper
import ad.InterstitialListener
import agreement.AgreementDialog
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.FeatureSwitch
import com.anythink.core.api.ATAdInfo
import com.altetec.buwan.R
import com.altetec.buwan.module.base.FragmentAttachActivity
import com.altetec.buwan.module.main.MainActivity
import display.ActivityBarHelper
import fragment.ActivityNavigator
import preference.PreferenceHelper

class SplashActivity : AhzySplashActivity() {


    override fun navigateNext() {

        if (!skipNavigation) {
            ActivityNavigator(this).apply {
                // Clear-top with single-top reuses a `MainActivity` already in the task instead of
                // stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                startActivity(MainActivity::class.java, null)
            }
            val pref = PreferenceHelper.getPreferences(this)

            // The default of true treats a missing key as a first launch. The flag is cleared
            // before the feature switch is checked, so if the switch is off, no later launch shows
            // the guide either.
            if (pref.getBoolean("first_launch", true)) {
                PreferenceHelper.put(this, "first_launch", false)
                if (FeatureSwitch.isEnabled("first_launch_show_guide")) {
                    // The guide is started after `MainActivity`, so it sits above it, and
                    // finishing the guide reveals the main screen.
                    ActivityNavigator(this).start(
                        FragmentAttachActivity::class.java,
                        GuideActivity::class.java.name
                    )
                }
            }
        }
        // The splash finishes even when `skipNavigation` is true, in which case nothing new is
        // started here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityBarHelper.setImmersionStatusBar(this)
        ActivityBarHelper.setLightStatusText(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initViews() {}
    override fun initData() {}

    // On the first start the user agreement is asked for; its Agree lets the splash go on.
    override fun showAgreementDialog() {
        AgreementDialog(this).show()
    }

    override fun onAdFinished(info: ATAdInfo?) {
        super.onAdFinished(info)
        // A new helper and listener are built on each call to start the interstitial.
        InterstitialAdHelper.start(InterstitialAdHelper(this, InterstitialListener()))
    }
}
