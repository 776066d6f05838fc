/*
 * Base activity that applies window and bar styling once at creation. It tracks whether it is
 * visible in pageState, which it exposes as a PageStateProvider.
 */
package com.altetec.buwan.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import pagestate.PageStateProvider
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import display.ActivityBarHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(), PageStateProvider {

    override var pageState = PageState.FOREGROUND

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityBarHelper.applyWindowStyle(this)
        ActivityBarHelper.applyBarStyle(this)
    }

    override fun onPause() {
        super.onPause()
        // This flips on every pause, so a page that is paused but still partly visible already
        // reads BACKGROUND.
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
