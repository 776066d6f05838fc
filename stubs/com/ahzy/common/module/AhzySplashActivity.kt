// Stand-in for the maker's framework: the splash. It shows getLayoutId(); on a first start it asks the
// page to show the user agreement (whose Agree goes on through AhzyApplication.initAfterAgreement),
// later starts go on at once. There is no splash ad: onAdFinished comes straight away and navigates on.
package com.ahzy.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.session.UserStore
import com.ahzy.common.AhzyApplication
import com.anythink.core.api.ATAdInfo

abstract class AhzySplashActivity : AppCompatActivity() {

    /** When set, navigateNext only finishes the splash. */
    var skipNavigation = false

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun initData()
    abstract fun navigateNext()

    /** Shows the user agreement on a first start. */
    abstract fun showAgreementDialog()

    open fun onAdFinished(info: ATAdInfo?) {
        navigateNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initViews()
        initData()
        if (UserStore.isAgreementAccepted(this)) {
            (application as AhzyApplication).initAfterAgreement(SplashNextRunnable(this, null))
        } else {
            showAgreementDialog()
        }
    }
}
