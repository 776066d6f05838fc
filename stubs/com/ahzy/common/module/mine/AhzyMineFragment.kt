// Stand-in for the maker's framework: the Mine tab's base. It registers the sign-in-for-result launcher
// (loginResultLiveData), is told of a sign-in for a result (onLoginSuccess) and is a coroutine scope tied to
// its lifecycle.
package com.ahzy.common.module.mine

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>(), CoroutineScope {

    val loginResultLiveData = MutableLiveData<AhzyLoginActivity.LoginResultLauncherLifecycleObserver>()

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    override fun showTopBar(): Boolean = false

    /** After a sign-in started for a result (startLoginResult) succeeded. */
    open fun onLoginSuccess() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val observer = AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        lifecycle.addObserver(observer)
        loginResultLiveData.value = observer
    }
}
