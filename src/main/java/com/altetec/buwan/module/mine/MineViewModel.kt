package com.altetec.buwan.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.altetec.buwan.util.loggedInLiveData

/**
 * The Mine tab's model: the framework's user, version and account state, plus the VIP line.
 */
class MineViewModel(application: Application) : AhzyMineViewModel(application) {

    /** The VIP line under the user's name, following the user's VIP flag. */
    val vipPrompt: LiveData<String> = loggedInLiveData().map { vip ->
        if (vip) "VIP会员已开通" else "开通VIP会员，解锁全部功能"
    }
}
