/*
 * Overrides goodTypes() on the inherited VIP view model to report one type, SINGLE_USE.
 */
package com.altetec.buwan.module.exit

import android.app.Application
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

class ChargeViewModel(app: Application) : AhzyVipViewModel(app) {

    override fun goodTypes() = setOf(
        "SINGLE_USE",
    )
}
