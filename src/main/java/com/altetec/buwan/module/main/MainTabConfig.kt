/*
 * Configures MainActivity's bottom tabs through BaseTabConfig: home, statistics and mine. Their
 * fragments load into the tabContent container, and tab text uses the color_tab_text color.
 */
package com.altetec.buwan.module.main

import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.altetec.buwan.R
import com.altetec.buwan.module.home.HomeFragment
import com.altetec.buwan.module.mine.MineFragment
import com.altetec.buwan.module.statistics.StatisticsFragment
import tab.BaseTabConfig

class MainTabConfig(activity: MainActivity, host: StableFragmentTabHost, manager: FragmentManager) : BaseTabConfig(host, manager, activity) {
    /**
     * initTabs reads icons and titles by this array's index, so all three arrays must keep the
     * same length and order.
     */
    override val fragmentClasses = arrayOf<Class<*>>(HomeFragment::class.java, StatisticsFragment::class.java, MineFragment::class.java)
    override val contentViewId = R.id.tabContent
    override val tabTextColor = activity.getColor(R.color.color_tab_text)
    override val tabIconResIds = arrayOf(R.drawable.ic_tab_home, R.drawable.ic_tab_statistics, R.drawable.ic_tab_mine)
    override val tabTitleResIds = arrayOf(R.string.tab_home, R.string.tab_statistics, R.string.tab_mine)
}
