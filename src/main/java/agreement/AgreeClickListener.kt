package agreement

import android.view.View
import app.session.UserStore
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.module.SplashNextRunnable

class AgreeClickListener(
    val dialog: AgreementDialog,
    val activity: AhzySplashActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // 同意并开启app
        // The flag is written with apply(), which saves to disk in the background.
        UserStore.getSharedPrefs(activity).edit().putBoolean("sp_is_agreement", true)
            .apply()
        (activity.application as AhzyApplication).initAfterAgreement(SplashNextRunnable(activity, null))
    }
}
