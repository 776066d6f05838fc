// Stand-in for the maker's framework: billing. There is no payment service here, so every payment
// answers unpaid through its callback and nothing touches the user's VIP flag.
package com.ahzy.common

import android.app.Activity
import com.ahzy.common.data.bean.OrderStatusWithOutTokenResp
import com.ahzy.common.data.bean.PayChannel
import com.altetec.buwan.R

object PayManager {

    const val ERROR_NO_PAYMENT_SERVICE = -1

    /** Pays for a good named by its name; the callback gets (paid, order status, error code, failure message). */
    fun payByName(
        activity: Activity, channel: PayChannel, goodName: String, amount: Double, autoRenew: Boolean?,
        callback: (Boolean, OrderStatusWithOutTokenResp?, Int?, String?) -> Unit,
    ) {
        callback(false, null, ERROR_NO_PAYMENT_SERVICE, activity.getString(R.string.ahzy_pay_unavailable))
    }

    /** Pays for a good named by its id; the callback gets (paid, error code, failure message). */
    fun payById(
        activity: Activity, channel: PayChannel, goodId: Long, amount: Double, autoRenew: Boolean?,
        callback: (Boolean, Int?, String?) -> Unit,
    ) {
        callback(false, ERROR_NO_PAYMENT_SERVICE, activity.getString(R.string.ahzy_pay_unavailable))
    }
}
