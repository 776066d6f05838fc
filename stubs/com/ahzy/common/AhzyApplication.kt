// Stand-in for the maker's framework: the app's Application base. It keeps the instance for the
// framework's settings look-ups and, once the user agreement is accepted, restores the stored user
// and lets the splash go on (there are no third-party SDKs to start here).
package com.ahzy.common

import android.app.Application
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.data.bean.StoreType

open class AhzyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun getStoreType(): StoreType? = StoreType.ofChannel(AccountManager.getChannel(this))

    fun initAfterAgreement(next: Runnable) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(AccountManager.getUser(this))
        next.run()
    }

    companion object {
        lateinit var instance: AhzyApplication
            private set
    }
}
