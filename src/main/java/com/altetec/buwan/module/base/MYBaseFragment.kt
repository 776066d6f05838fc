/*
 * Base view-model fragment that reports visibility through pageState, set on resume and pause. It
 * styles the host activity's bars once that activity has been created.
 */
package com.altetec.buwan.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import pagestate.PageStateProvider
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import display.ActivityBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(),
    PageStateProvider {
    override var pageState: PageState = PageState.FOREGROUND

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after the host activity's onCreate, so the activity is available
        // here to be styled.
        ActivityBarHelper.applyBarStyle(activity)
    }

    override fun onPause() {
        super.onPause()
        // Fragment pause and resume follow the host's lifecycle, so this state tracks the
        // activity's visibility too.
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
