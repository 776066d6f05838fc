// Stand-in for the maker's framework: the main screen base. It inflates the app's activity_main layout
// with data binding and asks the page to build its tabs.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.altetec.buwan.R

abstract class AhzyMainActivity : BaseVMActivity<ViewDataBinding, BaseViewModel>() {

    open fun getLayoutId(): Int = R.layout.activity_main

    abstract fun initTabs(savedInstanceState: Bundle?)

    override fun createBinding(): ViewDataBinding =
        DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getViewBinding(): T = binding as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTabs(savedInstanceState)
    }
}
