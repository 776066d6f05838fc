// Stand-in for the maker's framework: the Mine tab's view model. The version check has no update
// source here, so it never finds a new version.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel

open class AhzyMineViewModel(application: Application) : BaseViewModel(application) {

    val hasNewVersion = MutableLiveData(false)

    fun checkVersion() {
        hasNewVersion.value = false
    }
}
