// Stand-in for the maker's framework: app-wide LiveData; oAhzyUserLiveData holds the signed-in user (null when signed out).
package com.ahzy.common.data.bean

import android.os.Looper
import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {

    class AhzyUserLiveData : MutableLiveData<User?>() {
        /** Sets the user, or posts it when called off the main thread. */
        fun setUserInfo(user: User?) {
            if (Looper.myLooper() == Looper.getMainLooper()) value = user else postValue(user)
        }
    }

    @JvmStatic
    val oAhzyUserLiveData = AhzyUserLiveData()
}
