// Stand-in for the maker's framework: sign-in. There is no WeChat here: opening the page signs in a
// plain local user (not VIP), answers RESULT_OK and closes.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ahzy.common.AccountManager

open class WeChatLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountManager.signInLocalUser(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object Starter {
        /** Opens the sign-in from an activity, a fragment or any other context. */
        fun startWeChatLogin(activityOrFragment: Any) {
            val context = when (activityOrFragment) {
                is Fragment -> activityOrFragment.requireContext()
                is Context -> activityOrFragment
                else -> throw IllegalArgumentException("not an activity or fragment: $activityOrFragment")
            }
            val intent = Intent(context, WeChatLoginActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
