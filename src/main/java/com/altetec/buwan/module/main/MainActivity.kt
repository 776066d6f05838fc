/*
 * Hosts the app's main screen. onCreate styles the window and system bars and starts LockService.
 * initTabs binds the view model and this page to the layout, shows an interstitial ad when the
 * feature switch allows it, and builds the bottom tab bar from MainTabConfig. pageState is exposed
 * through PageStateProvider and tracks whether the activity is in the foreground.
 */
package com.altetec.buwan.module.main

import ad.InterstitialAdHelper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.util.FeatureSwitch
import com.ahzy.topon.module.common.PageState
import com.altetec.buwan.databinding.ActivityMainBinding
import com.altetec.buwan.module.lock.LockService
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateProvider
import display.ActivityBarHelper

class MainActivity: AhzyMainActivity(), PageStateProvider {

    /**
     * Starts as FOREGROUND; onPause and onResume flip it.
     */
    override var pageState: PageState = PageState.FOREGROUND

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    private val viewModel by viewModel<MainViewModel>()

    /**
     * Lazy, so the tab host is read from the binding on first use in initTabs rather than when the
     * activity is constructed.
     */
    private val tabConfig by lazy { MainTabConfig(this, this.getViewBinding<ActivityMainBinding>().tabhost, supportFragmentManager) }

    override fun initTabs(savedInstanceState: Bundle?) {
        // A lifecycle owner lets LiveData expressions in the layout update while the activity is
        // active.
        this.getViewBinding<ActivityMainBinding>().lifecycleOwner = this
        this.getViewBinding<ActivityMainBinding>().viewModel = viewModel
        this.getViewBinding<ActivityMainBinding>().page = this
        // 首页插屏广告
        if (FeatureSwitch.isEnabled("ad_show_interstitial")) {
            // The helper gets the activity for both constructor arguments and is then handed to
            // the static show call.
            InterstitialAdHelper(
                this, this
            ).apply {
                InterstitialAdHelper.show(this)
            }
        }
        // 底部导航栏
        val tabHost = tabConfig.mTabHost
        tabHost.setup(tabHost.context, tabConfig.mFragmentManager, tabConfig.contentViewId)
        val fragmentClasses = tabConfig.fragmentClasses
        val iconResIds: Array<Int>? = tabConfig.tabIconResIds
        val titleResIds: Array<Int>? = tabConfig.tabTitleResIds
        for (index in fragmentClasses.indices) {
            // Picks title only, icon only, or both. With both arrays present, as MainTabConfig
            // provides, the first two views are replaced by a title-and-icon view. If both arrays
            // are null, the indicator is null.
            var view: View? = if (titleResIds != null) tabConfig.createTabView(titleResIds[index], null) else null
            if (iconResIds != null) {
                view = tabConfig.createTabView(null, iconResIds[index])
            }
            if (titleResIds != null && iconResIds != null) {
                view = tabConfig.createTabView(titleResIds[index], iconResIds[index])
            }
            // The tab tag is its index as text, "0", "1" or "2", and is also the fragment tag
            // looked up below.
            val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(view)!!
            val fragmentClass = fragmentClasses[index]
            tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.mContext))
            val tag = tabSpec.tag
            val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)
            // When the host is already attached, a fragment already registered under this tag
            // becomes the tab's fragment. If that fragment is still attached, its arguments are
            // cleared and it is detached.
            if (tabHost.mAttached) {
                val fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                tabInfo.fragment = fragment
                if (fragment != null && !fragment.isDetached) {
                    val transaction = tabHost.mFragmentManager!!.beginTransaction()
                    tabInfo.fragment!!.arguments = null
                    transaction.detach(tabInfo.fragment!!)
                    transaction.commit()
                }
            }
            // TabInfo is added before addTab, so entries in mTabs line up with tab indices.
            tabHost.mTabs!!.add(tabInfo)
            tabHost.addTab(tabSpec)
        }
        tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        tabHost.setOnTabChangedListener(tabConfig.mOnTabChangeListener)
        val currentTab = tabConfig.mCurrentTab
        tabHost.currentTab = currentTab
        // Only runs when icons exist. With MainTabConfig's three icons, the current tab is redrawn
        // as selected.
        if (!(iconResIds == null || iconResIds.isEmpty())) {
            tabConfig.updateTab(currentTab, true)
        }
        // Set last, after every tab and the listener are in place.
        tabHost.mInitialized = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityBarHelper.applyWindowStyle(this)
        ActivityBarHelper.applyBarStyle(this)
        // Runs on every creation, including recreation; starting a service that is already running
        // delivers another start request to it.
        startService(Intent(this, LockService::class.java))
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    /**
     * Returns the same Koin view model that is bound to the layout.
     */
    override fun createViewModel(): BaseViewModel = viewModel

}
