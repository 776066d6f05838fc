/*
 * Login-gate helpers read the global user LiveData; each check also passes when FeatureSwitch is
 * enabled, whatever the user state.
 */
package com.altetec.buwan.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.FeatureSwitch

// ========== 用户状态检测 ==========
/**
 * 用户 mStatus 是否为 true（开关开启时始终为 true）
 */
fun isUserLoggedIn(): Boolean {
    // Reads the current value once; a null user or a false mStatus gives false unless the switch
    // is on.
    return AhzyGlobalLiveData.oAhzyUserLiveData.value?.mStatus == true || FeatureSwitch.isEnabled()
}

/**
 * 用户 mStatus 状态 LiveData（开关开启时始终发射 true）
 */
fun loggedInLiveData(): LiveData<Boolean> {
    return AhzyGlobalLiveData.oAhzyUserLiveData.map { user ->
        user?.mStatus == true || FeatureSwitch.isEnabled()
    }
}

/**
 * 登录拦截器 —— 用户未登录时拉起登录界面，已登录或开关开启时执行逻辑
 */
fun runIfLoggedIn(activityOrFragment: Any, action: () -> Unit) {
    // This gate only requires a non-null user object; mStatus is not checked here, so a user with
    // a false mStatus still runs the action.
    if (AhzyGlobalLiveData.oAhzyUserLiveData.value != null || FeatureSwitch.isEnabled()) {
        action()
    } else {
        WeChatLoginActivity
            .startWeChatLogin(activityOrFragment)
    }
}
