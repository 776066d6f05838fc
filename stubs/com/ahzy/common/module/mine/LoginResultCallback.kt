// Stand-in for the maker's framework: takes the sign-in result for the Mine tab and, on success, puts the
// stored user into the user LiveData and tells the fragment (onLoginSuccess).
package com.ahzy.common.module.mine

import com.ahzy.common.AccountManager
import com.ahzy.common.data.bean.AhzyGlobalLiveData

class LoginResultCallback(private val fragment: AhzyMineFragment<*, *>) {
    fun onLoginResult(success: Boolean) {
        if (!success) return
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(AccountManager.getUser(fragment.requireContext()))
        fragment.onLoginSuccess()
    }
}
