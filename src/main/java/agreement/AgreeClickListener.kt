package agreement

import android.view.View
import androidx.activity.result.a_2
import app.session.UserStore
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.AhzySplashActivity

class AgreeClickListener(
    val dialog: AgreementDialog,
    val host: a_2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // 同意并开启app
        val activity = host.e as AhzySplashActivity
        // The flag is written with apply(), which saves to disk in the background.
        UserStore.getSharedPrefs(activity).edit().putBoolean("sp_is_agreement", true)
            .apply()
        (activity.application as AhzyApplication).c(com.ahzy.common.module.a_2(activity, null))
    }
}
