// Stand-in for the maker's framework: sign-in for a result. Like WeChatLoginActivity it signs in a plain
// local user (not VIP); the result goes to the LoginResultCallback through the launcher a page registered,
// at once when a user is already signed in.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ahzy.common.AccountManager
import com.ahzy.common.module.mine.LoginResultCallback

class AhzyLoginActivity : WeChatLoginActivity() {

    /** Registers the sign-in launcher on the registry while its owner is created. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        var callback: LoginResultCallback? = null
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_login", owner, ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                callback?.onLoginResult(result.resultCode == Activity.RESULT_OK)
            }
        }
    }

    companion object Starter {
        fun startLoginResult(observer: LoginResultLauncherLifecycleObserver?, context: Context, callback: LoginResultCallback?, requestCode: Int) {
            val intent = Intent(context, AhzyLoginActivity::class.java)
            when {
                AccountManager.isLoggedIn(context) -> callback?.onLoginResult(true)
                observer != null -> {
                    observer.callback = callback
                    observer.launcher.launch(intent)
                }
                context is Activity -> context.startActivityForResult(intent, requestCode)
                else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
