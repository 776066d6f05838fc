/*
 * Keeps the signed-in user, the auth token info and two boolean flags in the app's private
 * SharedPreferences file, named after the package. Objects are stored as JSON using a Moshi
 * instance taken from Koin. currentUser caches the user in memory: saveUser updates it together
 * with the preferences, and getUser reads preferences only while the cache is null.
 */
package app.session

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.data.bean.AuthTokenInfo
import com.ahzy.common.data.bean.User
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

object UserStore {

    private const val SP_AUTH_TOKEN_INFO = "sp_auth_token_info"
    private const val SP_USER = "sp_user"
    private const val SP_IS_AGREEMENT = "sp_is_agreement"
    private const val SP_IS_FIRST_LOGIN = "sp_is_first_login"

    var currentUser: User? = null

    fun getAuthTokenInfo(context: Context): AuthTokenInfo? {
        val json = getSharedPrefs(context).getString(SP_AUTH_TOKEN_INFO, null)
        // A missing key yields null without touching Moshi.
        return json?.let { KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(AuthTokenInfo::class.java).fromJson(it) }
    }

    fun getSharedPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    // Cached after the first read from preferences
    fun getUser(context: Context): User? {
        if (currentUser == null) {
            val json = getSharedPrefs(context).getString(SP_USER, null)
            currentUser = json?.let { KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(User::class.java).fromJson(it) }
        }
        return currentUser
    }

    fun isAgreementAccepted(context: Context): Boolean {
        return getSharedPrefs(context).getBoolean(SP_IS_AGREEMENT, false)
    }

    fun consumeFirstLogin(context: Application): Boolean {
        // Defaults to true, so the first call returns true and stores false, and every later call
        // returns false.
        val firstLogin = getSharedPrefs(context).getBoolean(SP_IS_FIRST_LOGIN, true)
        if (firstLogin) {
            getSharedPrefs(context).edit().putBoolean(SP_IS_FIRST_LOGIN, false).apply()
        }
        return firstLogin
    }

    fun saveUser(context: Context, user: User, info: AuthTokenInfo?) {
        // The user is published to the global live data and cached before anything is written to
        // disk.
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(user)
        currentUser = user
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        val editor = getSharedPrefs(context).edit()
        editor.putString(SP_USER, moshi.adapter(User::class.java).toJson(user))
        // A null info leaves any previously stored token untouched.
        if (info != null) {
            editor.putString(SP_AUTH_TOKEN_INFO, moshi.adapter(AuthTokenInfo::class.java).toJson(info))
        }
        // commit writes synchronously, unlike the apply used for the first-login flag.
        editor.commit()
    }
}
