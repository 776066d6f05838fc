// Stand-in for the maker's framework: the account. Sign-in makes a plain local user (not VIP) and
// stores it through the app's UserStore; the channel comes from the app's ahzy_channel setting.
package com.ahzy.common

import android.content.Context
import app.session.UserStore
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.data.bean.User
import com.altetec.buwan.R

object AccountManager {

    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    fun getUser(context: Context): User? = UserStore.getUser(context)

    fun getChannel(context: Context): String = context.getString(R.string.ahzy_channel)

    fun signInLocalUser(context: Context): User {
        val user = User(context.getString(R.string.ahzy_local_user_name), null)
        UserStore.saveUser(context, user, null)
        return user
    }

    fun signOut(context: Context) {
        UserStore.getSharedPrefs(context).edit().remove("sp_user").remove("sp_auth_token_info").commit()
        UserStore.currentUser = null
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(null)
    }
}
