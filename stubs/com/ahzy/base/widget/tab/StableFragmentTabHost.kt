// Stand-in for the maker's framework: a TabHost whose tabs are fragments; switching tabs hides the old
// fragment and shows (or first adds) the new one in the content container, so each tab keeps its view.
package com.ahzy.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    lateinit var mContext: Context
    var mFragmentManager: FragmentManager? = null
    var mContainerId = 0
    val mTabs: ArrayList<TabInfo>? = ArrayList()
    var mLastTab: TabInfo? = null
    var mAttached = false
    var mInitialized = false
    private var mOnTabChangeListener: OnTabChangeListener? = null

    class TabInfo(val tag: String, val clss: Class<*>) {
        var fragment: Fragment? = null
        var args: Bundle? = null
    }

    class DummyTabFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        mContext = context
        mFragmentManager = manager
        mContainerId = containerId
        if (id == View.NO_ID) id = android.R.id.tabhost
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttached = true
        if (mFragmentManager != null) switchTo(currentTabTag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (mAttached) switchTo(tabId)
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    private fun switchTo(tag: String?) {
        val manager = mFragmentManager ?: return
        val newTab = mTabs!!.firstOrNull { it.tag == tag } ?: return
        if (newTab === mLastTab && newTab.fragment?.isAdded == true) return
        val transaction = manager.beginTransaction()
        mLastTab?.fragment?.takeIf { it.isAdded }?.let { transaction.hide(it) }
        val fragment = newTab.fragment ?: manager.findFragmentByTag(newTab.tag)
        if (fragment == null) {
            val created = manager.fragmentFactory.instantiate(mContext.classLoader, newTab.clss.name)
            created.arguments = newTab.args
            newTab.fragment = created
            transaction.add(mContainerId, created, newTab.tag)
        } else {
            newTab.fragment = fragment
            if (fragment.isDetached) transaction.attach(fragment)
            transaction.show(fragment)
        }
        mLastTab = newTab
        transaction.commitNowAllowingStateLoss()
    }
}
